/*
 * Reads all comments and inserts one comment, and each call opens a new PrepareStatement on the
 * context passed in. CommentMapper turns rows into Comment objects, and CommentBinder fills the
 * placeholders of the insert.
 */
package com.prisanex.AtoZAnimalsFlashcards.database;

import android.content.Context;

import com.prisanex.AtoZAnimalsFlashcards.database.binder.CommentBinder;
import com.prisanex.AtoZAnimalsFlashcards.database.mapper.CommentMapper;
import com.prisanex.AtoZAnimalsFlashcards.object.Comment;

import java.util.ArrayList;

public class CommentProcess {
    /**
     * With no column list, the four placeholders fill the table's columns in their declared order,
     * and OR IGNORE drops a row that would break a unique rule.
     */
    private static String STRING_SQL_INSERT_INTO_COMMENT = "INSERT OR IGNORE INTO " + DBKeyConfig.TABLE_COMMENT + " VALUES (?, ?, ?, ?)";

    public static ArrayList<Comment> getLsvComment(Context context) {

        PrepareStatement prepareStatement = new PrepareStatement(context);

        return prepareStatement.select(DBKeyConfig.TABLE_COMMENT, "*", "", new CommentMapper());
    }

    public static boolean insertComment(Context context, Comment commentInfo) {

        PrepareStatement prepareStatement = new PrepareStatement(context);

        return prepareStatement.insert(STRING_SQL_INSERT_INTO_COMMENT, commentInfo, new CommentBinder());
    }
}
