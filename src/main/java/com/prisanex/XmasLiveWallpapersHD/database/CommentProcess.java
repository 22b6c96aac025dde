/*
 * Lists every stored comment and inserts new ones into the Comment table, opening a fresh
 * PrepareStatement for each call.
 */
package com.prisanex.XmasLiveWallpapersHD.database;

import android.content.Context;

import com.prisanex.XmasLiveWallpapersHD.database.binder.CommentBinder;
import com.prisanex.XmasLiveWallpapersHD.database.mapper.CommentMapper;
import com.prisanex.XmasLiveWallpapersHD.object.Comment;

import java.util.ArrayList;

public class CommentProcess {

		/**
		 * With no column list, CommentBinder must bind its four values in the table's column
		 * order; OR IGNORE skips rows that break a unique constraint.
		 */
		private static String STRING_SQL_INSERT_INTO_COMMENT = "INSERT OR IGNORE INTO "
			+ DBKeyConfig.TABLE_COMMENT + " VALUES (?, ?, ?, ?)";

	public static ArrayList<Comment> getLsvComment(Context context) {
		PrepareStatement ps = new PrepareStatement(context);
		return ps.select(DBKeyConfig.TABLE_COMMENT, "*", "",
				new CommentMapper());

	}

	public static boolean insertComment(Context context, Comment commentInfo) {
		PrepareStatement ps = new PrepareStatement(context);
		return ps.insert(STRING_SQL_INSERT_INTO_COMMENT, commentInfo, new CommentBinder());
	}



}
