/*
 * Binds a Comment's image, name, creation date and content, all as strings, to parameters 1 to 4
 * of a prepared SQLite statement, matching the placeholder order.
 */
package com.prisanex.AtoZAnimalsFlashcards.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.AtoZAnimalsFlashcards.object.Comment;

public class CommentBinder implements ParameterBinder {
    @Override
    public void bind(SQLiteStatement statement, Object object) {
        Comment comment = (Comment) object;
        statement.bindString(1, comment.getCommentImage());
        statement.bindString(2, comment.getNameComment());
        statement.bindString(3, comment.getCreateDate());
        statement.bindString(4, comment.getContent());
    }
}
