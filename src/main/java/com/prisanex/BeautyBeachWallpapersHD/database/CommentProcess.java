/*
 * Reads all comments and adds new ones in the Comment table, each call through a new
 * PrepareStatement. Reads map rows with CommentMapper, and inserts bind with CommentBinder.
 */
package com.prisanex.BeautyBeachWallpapersHD.database;

import android.content.Context;

import com.prisanex.BeautyBeachWallpapersHD.database.binder.CommentBinder;
import com.prisanex.BeautyBeachWallpapersHD.database.mapper.CommentMapper;
import com.prisanex.BeautyBeachWallpapersHD.object.Comment;

import java.util.ArrayList;

public class CommentProcess {
	/**
	 * Four positional values with no column list, so CommentBinder must bind them in the table's
	 * column order; a duplicate key is ignored.
	 */
	private static String STRING_SQL_INSERT_INTO_COMMENT = "INSERT OR IGNORE INTO "
			+ DBKeyConfig.TABLE_COMMENT + " VALUES (?, ?, ?, ?)";

	// Get All Comment
	public static ArrayList<Comment> getLsvComment(Context context) {
		PrepareStatement db_helper = new PrepareStatement(context);
		ArrayList<Comment> arr = db_helper.select(DBKeyConfig.TABLE_COMMENT,
				"*", "", new CommentMapper());
		return arr;
	}

	// Insert Comment
	public static boolean insertComment(Context context, Comment comment) {
		PrepareStatement db_helper = new PrepareStatement(context);
		// Returns whatever the helper reports for the insert.
		return db_helper.insert(STRING_SQL_INSERT_INTO_COMMENT, comment,
				new CommentBinder());
	}

}
