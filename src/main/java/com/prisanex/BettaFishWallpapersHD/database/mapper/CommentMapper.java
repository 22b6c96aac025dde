/*
 * Builds a new Comment from the cursor's current row, filling the commenter name from the username
 * column plus the creation date and content columns, each read as a string through
 * CursorParseUtility; rowNum is ignored.
 */
package com.prisanex.BettaFishWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.BettaFishWallpapersHD.database.CursorParseUtility;
import com.prisanex.BettaFishWallpapersHD.database.DBKeyConfig;
import com.prisanex.BettaFishWallpapersHD.object.Comment;

public class CommentMapper implements RowMapper<Comment> {

	@Override
	public Comment mapRow(Cursor cursor, int rowNum) {
		Comment commentInfo=new Comment();
		commentInfo.setNameComment(CursorParseUtility.getString(cursor,DBKeyConfig.COL_USERNAME));
	    commentInfo.setCreateDate(CursorParseUtility.getString(cursor,DBKeyConfig.COL_CREATEDATE));
	    commentInfo.setContent(CursorParseUtility.getString(cursor,DBKeyConfig.COL_CONTENT));
		return commentInfo;
	}

}
