/*
 * Reads, adds and deletes bookmark rows, each call building its own PrepareStatement from the
 * context. Reads map rows with BookmarkMapper, inserts bind an ImageBookmark through
 * BookmarkBinder, and deletes match on both the id and the image URL.
 */
package com.prisanex.TheBESTWallpapersHD.database;

import android.content.Context;

import com.prisanex.TheBESTWallpapersHD.database.binder.BookmarkBinder;
import com.prisanex.TheBESTWallpapersHD.database.mapper.BookmarkMapper;
import com.prisanex.TheBESTWallpapersHD.object.ImageBookmark;

import java.util.ArrayList;

public class BookmarkProcess {
	
	/**
	 * Two positional values with no column list, so BookmarkBinder must bind them in the table's
	 * column order; a row that breaks a unique constraint is skipped instead of failing.
	 */
	private static String STRING_SQL_INSERT_INTO_BOOKMARK = "INSERT OR IGNORE INTO " + DBKeyConfig.TABLE_BOOKMARK + " VALUES (?,?)";
	
	public static ArrayList<ImageBookmark> getListBookmark(Context context) {
		PrepareStatement prepare = new PrepareStatement(context);
		return prepare.select(DBKeyConfig.TABLE_BOOKMARK, "*", "", new BookmarkMapper());
	}

	public static boolean insertBookmark(Context context, ImageBookmark info) {
		PrepareStatement prepare = new PrepareStatement(context);
		return prepare.insert(STRING_SQL_INSERT_INTO_BOOKMARK, info, new BookmarkBinder());
	}

	// quotes in the values are doubled so they stay inside the SQL literals
	public static boolean deleteBookmark(Context context, String idbookmark, String url) {
		PrepareStatement prepare = new PrepareStatement(context);
		// String.valueOf turns a null id or URL into the text "null" rather than throwing.
		return prepare.query("Delete from " + DBKeyConfig.TABLE_BOOKMARK + " where " + DBKeyConfig.COL_ID_BOOKMARK + "='" + String.valueOf(idbookmark).replace("'", "''") + "'and " + DBKeyConfig.COL_URL_IMAGE_BOOKMARK + "='" + String.valueOf(url).replace("'", "''") + "'", null);
	}
}
