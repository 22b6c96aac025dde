/*
 * Fills a prepared SQLiteStatement from a Comment, binding the comment image, name, creation date
 * and content to parameters 1 through 4 in that order.
 */
package com.prisanex.BettaFishWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.BettaFishWallpapersHD.object.Comment;

@SuppressWarnings("unchecked")
public class CommentBinder  implements ParameterBinder{

	@Override
	public void bind(SQLiteStatement st, Object o) {
		Comment commentInfo=(Comment) o;
		st.bindString(1, commentInfo.getCommentImage());
		st.bindString(2,commentInfo.getNameComment());
		st.bindString(3,commentInfo.getCreateDate());
		st.bindString(4, commentInfo.getContent());
	}

}
