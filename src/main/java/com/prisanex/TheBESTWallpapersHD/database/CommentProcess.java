/*
 * Reads all comment rows into Comment objects and inserts one Comment at a time, each through a
 * fresh PrepareStatement.
 */
package com.prisanex.TheBESTWallpapersHD.database;

import android.content.Context;

import com.prisanex.TheBESTWallpapersHD.database.binder.CommentBinder;
import com.prisanex.TheBESTWallpapersHD.database.mapper.CommentMapper;
import com.prisanex.TheBESTWallpapersHD.object.Comment;

import java.util.ArrayList;

/**
 * @description: Process table comment.
 */
public class CommentProcess {
	// sql insert comment
	private static String STRING_SQL_INSERT_INTO_COMMENT = "INSERT OR IGNORE INTO " + DBKeyConfig.TABLE_COMMENT + " VALUES (?, ?, ?, ?)";

	/**
	 * get list comment data
	 */
	public static ArrayList<Comment> getLsvComment(Context context) {
		PrepareStatement prepare = new PrepareStatement(context);
		return prepare.select(
				DBKeyConfig.TABLE_COMMENT, "*", "", new CommentMapper());
	}

	public static boolean insertComment(Context context, Comment info) {
		PrepareStatement prepare = new PrepareStatement(context);
		// The insert has four positional values and no column list, so CommentBinder must bind
		// them in the table's column order; a conflicting row is ignored.
		return prepare.insert(STRING_SQL_INSERT_INTO_COMMENT, info, new CommentBinder());
	}
}
