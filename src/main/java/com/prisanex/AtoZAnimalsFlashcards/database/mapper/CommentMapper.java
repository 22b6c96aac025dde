/*
 * Builds a Comment from the cursor's current row: the user name column becomes the comment name,
 * and the creation date and content are copied across. Each value is read as a string through
 * CursorParseUtility.
 */
package com.prisanex.AtoZAnimalsFlashcards.database.mapper;

import android.database.Cursor;

import com.prisanex.AtoZAnimalsFlashcards.database.CursorParseUtility;
import com.prisanex.AtoZAnimalsFlashcards.database.DBKeyConfig;
import com.prisanex.AtoZAnimalsFlashcards.object.Comment;

public class CommentMapper implements RowMapper<com.prisanex.AtoZAnimalsFlashcards.object.Comment> {
    @Override
    public Comment mapRow(Cursor cursor, int rowNum) {
        Comment comment = new Comment();
        comment.setNameComment(CursorParseUtility.getString(cursor, DBKeyConfig.COL_USERNAME));
        comment.setCreateDate(CursorParseUtility.getString(cursor, DBKeyConfig.COL_CREATEDATE));
        comment.setContent(CursorParseUtility.getString(cursor, DBKeyConfig.COL_CONTENT));
        return comment;
    }
}
