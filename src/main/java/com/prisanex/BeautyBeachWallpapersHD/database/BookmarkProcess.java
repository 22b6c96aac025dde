/*
 * Reads, adds and removes bookmarks in the Bookmark table, each call using its own
 * PrepareStatement. Inserts bind values through BookmarkBinder, and deletes match both the id and
 * the image URL.
 */
package com.prisanex.BeautyBeachWallpapersHD.database;

import android.content.Context;

import com.prisanex.BeautyBeachWallpapersHD.database.binder.BookmarkBinder;
import com.prisanex.BeautyBeachWallpapersHD.database.mapper.BookmarkMapper;
import com.prisanex.BeautyBeachWallpapersHD.object.ImageBookmark;

import java.util.ArrayList;

public class BookmarkProcess {
	/**
	 * VALUES has no column list, so BookmarkBinder must bind its two values in the table's column
	 * order; a row that repeats a unique key is skipped.
	 */
	private static String STRING_SQL_INSERT_INTO_BOOKMARK = "INSERT OR IGNORE INTO "
			+ DBKeyConfig.TABLE_BOOKMARK + " VALUES (?,?)";

	// Get All Bookmark
	public static ArrayList<ImageBookmark> getListBookmark(Context context) {
		PrepareStatement db_helper = new PrepareStatement(context);
		ArrayList<ImageBookmark> arr = db_helper.select(
				DBKeyConfig.TABLE_BOOKMARK, "*", "", new BookmarkMapper());
		return arr;
	}

	// Insert Bookmark
	public static boolean insertBookmark(Context context, ImageBookmark info) {
		PrepareStatement db_helper = new PrepareStatement(context);
		return db_helper.insert(STRING_SQL_INSERT_INTO_BOOKMARK, info,
				new BookmarkBinder());
	}

	// Delete Bookmark
	public static boolean deleteBookmark(Context context, String id, String url) {
		PrepareStatement db_helper = new PrepareStatement(context);
		// Both values are quoted and escaped, so id "a'b" and url "u" give Delete from Bookmark
		// where IdBookmark='a''b'and UrlImageBookmark='u'.
		String SQL = "Delete from "
				+ DBKeyConfig.TABLE_BOOKMARK
				+ " where "
				+ DBKeyConfig.COL_ID_BOOKMARK
				+ "='"
				+ escapeSql(id)
				+ "'and "
				+ DBKeyConfig.COL_URL_IMAGE_BOOKMARK
				+ "='"
				+ escapeSql(url)
				+ "'";
		return db_helper.query(SQL, null);
	}

	// Doubles single quotes so a value stays inside its SQL string literal
	private static String escapeSql(String value) {
		// A null value is returned as null and so is joined into the SQL as the text null.
		return value == null ? null : value.replace("'", "''");
	}
}
