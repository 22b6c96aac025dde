/*
 * Reads, adds and removes bookmarks in the bookmark table, with each call using a new
 * PrepareStatement. Reads map rows through BookmarkMapper, inserts bind an ImageBookmark through
 * BookmarkBinder, and deletes build their SQL text from the bookmark id and the image address.
 */
package com.prisanex.BettaFishWallpapersHD.database;

import android.content.Context;

import com.prisanex.BettaFishWallpapersHD.database.binder.BookmarkBinder;
import com.prisanex.BettaFishWallpapersHD.database.mapper.BookmarkMapper;
import com.prisanex.BettaFishWallpapersHD.object.ImageBookmark;

import java.util.ArrayList;

public class BookmarkProcess {
	public static ArrayList<ImageBookmark> getListBookmark(Context context) {
		PrepareStatement prepareStatement = new PrepareStatement(context);

		ArrayList<ImageBookmark> arrBookmark = prepareStatement
				.select(DBKeyConfig.TABLE_BOOKMARK, "*", "",
						new BookmarkMapper());
		return arrBookmark;
	}

	/**
	 * The statement names no columns, so BookmarkBinder's two values fill the table's columns in
	 * their declared order. OR IGNORE skips a row that breaks a uniqueness constraint.
	 */
	private static String STRING_SQL_INSERT_INTO_BOOKMARK = "INSERT OR IGNORE INTO "
			+ DBKeyConfig.TABLE_BOOKMARK + " VALUES (?,?)";

	public static boolean insertBookmark(Context context, ImageBookmark bookmark) {
		PrepareStatement prepareStatement = new PrepareStatement(context);
		return prepareStatement.insert(STRING_SQL_INSERT_INTO_BOOKMARK,
				bookmark, new BookmarkBinder());
	}

	public static boolean deleteBookmark(Context context, String bookmarkId,
			String Urlimg) {
		PrepareStatement prepareStatement = new PrepareStatement(context);
		// Removes only rows that match both the id and the image address; both values pass through
		// escapeSql first.
		return prepareStatement.query("Delete from "
				+ DBKeyConfig.TABLE_BOOKMARK + " where "
				+ DBKeyConfig.COL_ID_BOOKMARK + "='" + escapeSql(bookmarkId) + "'"+"and "
				+ DBKeyConfig.COL_URL_IMAGE_BOOKMARK + "='" + escapeSql(Urlimg) + "'",
				null);
	}

	// doubles single quotes so the value stays inside the SQL string literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
