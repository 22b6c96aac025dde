/*
 * Binds a Comment's image, author name, creation date and content to statement parameters 1
 * through 4. SQLite parameter indices start at 1, not 0.
 */
package com.prisanex.XmasLiveWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.XmasLiveWallpapersHD.object.Comment;

public class CommentBinder implements ParameterBinder {

	@Override
	public void bind(SQLiteStatement st, Object object) {
		
		Comment comment = ( Comment ) object;
		
		st.bindString(1, comment.getCommentImage());
		st.bindString(2, comment.getNameComment());
		st.bindString(3, comment.getCreateDate());
		st.bindString(4, comment.getContent());
		
	}

}
