/*
 * Binds a Comment's image, author name, creation date and content to parameters 1 to 4 of a
 * compiled SQLite statement, as strings in that order.
 */
package com.prisanex.BeautyBeachWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.BeautyBeachWallpapersHD.object.Comment;

public class CommentBinder implements ParameterBinder {
    @Override
    public void bind(SQLiteStatement st, Object object) {
        Comment comment = (Comment) object;
        // Positions start at 1, as SQLiteStatement requires.
        st.bindString(1, comment.getCommentImage());
        st.bindString(2, comment.getNameComment());
        st.bindString(3, comment.getCreateDate());
        st.bindString(4, comment.getContent());
    }
}
