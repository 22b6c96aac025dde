/*
 * Reads comments from the comment table through CommentMapper and inserts one Comment at a time
 * through CommentBinder, with each call using a new PrepareStatement.
 */
package com.prisanex.BettaFishWallpapersHD.database;

import android.content.Context;

import com.prisanex.BettaFishWallpapersHD.database.binder.CommentBinder;
import com.prisanex.BettaFishWallpapersHD.database.mapper.CommentMapper;
import com.prisanex.BettaFishWallpapersHD.object.Comment;

import java.util.ArrayList;

public class CommentProcess {
	public static ArrayList<Comment> getLsvComment(Context context) {
		PrepareStatement prepareStatement = new PrepareStatement(context);

		ArrayList<Comment> arrComment = prepareStatement
				.select(DBKeyConfig.TABLE_COMMENT, "*", "",
						new CommentMapper());
		return arrComment;
	}
	/**
	 * The four unnamed placeholders fill the table's columns in their declared order, so
	 * CommentBinder has to bind values in that order. OR IGNORE skips a row that breaks a
	 * uniqueness constraint.
	 */
	private static String STRING_SQL_INSERT_INTO_COMMENT = "INSERT OR IGNORE INTO "
			+ DBKeyConfig.TABLE_COMMENT + " VALUES (?, ?, ?, ?)";

	public static boolean insertComment(Context context, Comment comment) {
		PrepareStatement prepareStatement = new PrepareStatement(context);

		return prepareStatement.insert(STRING_SQL_INSERT_INTO_COMMENT, comment,
				new CommentBinder());
	}
}
