/*
 * Reads, adds and removes bookmarks in the Bookmark table, each call opening a new
 * PrepareStatement from the given context.
 */
package com.prisanex.XmasLiveWallpapersHD.database;

import android.content.Context;

import com.prisanex.XmasLiveWallpapersHD.database.binder.BookmarkBinder;
import com.prisanex.XmasLiveWallpapersHD.database.mapper.BookmarkMapper;
import com.prisanex.XmasLiveWallpapersHD.object.ImageBookmark;

import java.util.ArrayList;

public class BookmarkProcess {

	/**
	 * No column list is given, so the two values from BookmarkBinder fill the table's columns in
	 * their declared order; OR IGNORE drops a row that breaks a unique constraint.
	 */
	private static String STRING_SQL_INSERT_INTO_BOOKMARK = "INSERT OR IGNORE INTO "
			+ DBKeyConfig.TABLE_BOOKMARK + " VALUES (?,?)";

	public static ArrayList<ImageBookmark> getListBookmark(Context context) {
		PrepareStatement ps = new PrepareStatement(context);
		return ps.select(DBKeyConfig.TABLE_BOOKMARK, "*", "",
				new BookmarkMapper());
	}

	public static boolean insertBookmark(Context context,
			ImageBookmark bookmarkInfo) {
		PrepareStatement ps = new PrepareStatement(context);
		return ps.insert(STRING_SQL_INSERT_INTO_BOOKMARK, bookmarkInfo,
				new BookmarkBinder());
	}

	public static boolean deleteBookmark(Context context, String bookmarkid, String Urlimg) {
		PrepareStatement ps = new PrepareStatement(context);
		// A row is deleted only when both id and URL match; quotes are escaped first, so it's is
		// sent as it''s.
		return ps.query("Delete from "+DBKeyConfig.TABLE_BOOKMARK+" where "
				+ DBKeyConfig.COL_ID_BOOKMARK + "='" + escapeSql(bookmarkid) +"'and "
				+ DBKeyConfig.COL_URL_IMAGE_BOOKMARK + "='" + escapeSql(Urlimg) + "'", null);
	}

	// Doubles single quotes so the value stays inside its SQL string literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
