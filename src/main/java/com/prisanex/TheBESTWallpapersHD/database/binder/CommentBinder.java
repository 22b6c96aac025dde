/*
 * Binds a Comment to four statement parameters in the order image, name, create date and content;
 * the statement's placeholders must list its columns in the same order.
 */
package com.prisanex.TheBESTWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.TheBESTWallpapersHD.object.Comment;

public class CommentBinder implements ParameterBinder
{
	public void bind(SQLiteStatement st, Object object)
	{
		Comment info = (Comment) object;
		st.bindString(1, info.getCommentImage());
		st.bindString(2, info.getNameComment());
		st.bindString(3, info.getCreateDate());
		st.bindString(4, info.getContent());
	}
}
