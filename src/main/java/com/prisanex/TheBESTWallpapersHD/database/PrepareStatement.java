/*
 * Wraps one SQLiteOpenHelper for the database file and offers three entry points. select turns
 * each result row into an object through a RowMapper, insert compiles a statement and lets a
 * ParameterBinder fill its placeholders, and query runs a statement that returns no rows. Failures
 * in insert and query are logged and reported as false.
 */
package com.prisanex.TheBESTWallpapersHD.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.prisanex.TheBESTWallpapersHD.database.binder.ParameterBinder;
import com.prisanex.TheBESTWallpapersHD.database.mapper.RowMapper;

import java.util.ArrayList;

/**
 * Runs the Process classes' SQL on the app's database, whose tables are the ones DBKeyConfig
 * names. Each call opens the database and closes it again.
 */
public class PrepareStatement {
	private static final String DATABASE_NAME = "wallpaper.db";
	private static final int DATABASE_VERSION = 1;
	private SQLiteOpenHelper helper;

	public PrepareStatement(Context context) {
		helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
			// This runs only when the database file is first created, so editing these statements
			// doesn't change the tables on devices that already have the file.
			@Override
			public void onCreate(SQLiteDatabase db) {
				// columns in the order the binders fill them
				db.execSQL("CREATE TABLE " + DBKeyConfig.TABLE_IMAGE + " (" + DBKeyConfig.COL_ID + " TEXT, "
						+ DBKeyConfig.COL_NAME + " TEXT, " + DBKeyConfig.COL_ID_ALBUM + " TEXT, "
						+ DBKeyConfig.COL_URL_IMAGE + " TEXT, " + DBKeyConfig.COL_ID_CATEGORY + " TEXT)");
				db.execSQL("CREATE TABLE " + DBKeyConfig.TABLE_ALBUM + " (" + DBKeyConfig.COL_IDALBUM + " TEXT, "
						+ DBKeyConfig.COL_IMAGE_URL + " TEXT, " + DBKeyConfig.COL_NAMEALBUM + " TEXT)");
				db.execSQL("CREATE TABLE " + DBKeyConfig.TABLE_CATEGORY + " (" + DBKeyConfig.COL_IDCATEGORY + " TEXT, "
						+ DBKeyConfig.COL_URL_IMAGE_CATEGORY + " TEXT, " + DBKeyConfig.COL_NAMECATEGORY + " TEXT)");
				db.execSQL("CREATE TABLE " + DBKeyConfig.TABLE_COMMENT + " (" + DBKeyConfig.COL_IDIMAGE + " TEXT, "
						+ DBKeyConfig.COL_USERNAME + " TEXT, " + DBKeyConfig.COL_CREATEDATE + " TEXT, "
						+ DBKeyConfig.COL_CONTENT + " TEXT)");
				db.execSQL("CREATE TABLE " + DBKeyConfig.TABLE_USER + " (" + DBKeyConfig.COL_ID_USER + " TEXT, "
						+ DBKeyConfig.COL_USER_NAME + " TEXT, " + DBKeyConfig.COL_PASSWORD + " TEXT)");
				db.execSQL("CREATE TABLE " + DBKeyConfig.TABLE_BOOKMARK + " (" + DBKeyConfig.COL_ID_BOOKMARK + " TEXT, "
						+ DBKeyConfig.COL_URL_IMAGE_BOOKMARK + " TEXT)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	/**
	 * Every row of the table when where is empty, else the rows that match it.
	 */
	public <T> ArrayList<T> select(String table, String columns, String where, RowMapper<T> mapper) {
		ArrayList<T> rows = new ArrayList<T>();
		String sql = "SELECT " + columns + " FROM " + table;
		// A null or empty where drops the clause; any other text is appended as written, so the
		// caller does its own quoting.
		if (where != null && where.length() > 0) {
			sql += " WHERE " + where;
		}
		try {
			Cursor cursor = helper.getReadableDatabase().rawQuery(sql, null);
			while (cursor.moveToNext()) {
				// The mapper gets the cursor positioned on the current row, plus that row's index,
				// starting at 0.
				rows.add(mapper.mapRow(cursor, cursor.getPosition()));
			}
			cursor.close();
		} finally {
			// This runs even when the query throws; on success the rows are already copied into
			// the list, so none of them depend on the closed database.
			helper.close();
		}
		return rows;
	}

	/**
	 * True when a row was inserted; false when the insert was ignored or failed.
	 */
	public boolean insert(String sql, Object object, ParameterBinder binder) {
		try {
			SQLiteStatement statement = helper.getWritableDatabase().compileStatement(sql);
			binder.bind(statement, object);
			// executeInsert gives the new rowid, or -1 when no row was inserted.
			return statement.executeInsert() != -1;
		} catch (SQLException e) {
			Log.w("PrepareStatement", e.getMessage());
			return false;
		} finally {
			helper.close();
		}
	}

	public boolean query(String sql, Object[] bindArgs) {
		try {
			// With bind arguments, each ? in the statement is filled in order from the array;
			// without them, the statement runs as written.
			if (bindArgs == null) {
				helper.getWritableDatabase().execSQL(sql);
			} else {
				helper.getWritableDatabase().execSQL(sql, bindArgs);
			}
			return true;
		} catch (SQLException e) {
			Log.w("PrepareStatement", e.getMessage());
			return false;
		} finally {
			helper.close();
		}
	}
}
