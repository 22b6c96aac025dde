/*
 * Creates a Comment from the cursor's current row, filling only the user name, creation date and
 * content from their configured columns through the shared parsing helper. The comment image is
 * left as the new object holds it.
 */
package com.prisanex.XmasLiveWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.XmasLiveWallpapersHD.database.CursorParseUtility;
import com.prisanex.XmasLiveWallpapersHD.database.DBKeyConfig;
import com.prisanex.XmasLiveWallpapersHD.object.Comment;

public class CommentMapper implements RowMapper<Comment> {

	@Override
	public Comment mapRow(Cursor row, int rowNum) {		
        Comment comment = new Comment();
		
		comment.setNameComment(CursorParseUtility.getString(row, DBKeyConfig.COL_USERNAME));
		comment.setCreateDate(CursorParseUtility.getString(row, DBKeyConfig.COL_CREATEDATE));
		comment.setContent(CursorParseUtility.getString(row, DBKeyConfig.COL_CONTENT));
		
		return comment;
	}

}
