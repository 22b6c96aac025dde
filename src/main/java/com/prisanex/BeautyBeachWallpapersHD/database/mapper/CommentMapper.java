/*
 * Creates a Comment from the cursor's current row, filling the author name, creation date and
 * content from their named columns.
 */
package com.prisanex.BeautyBeachWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.BeautyBeachWallpapersHD.database.CursorParseUtility;
import com.prisanex.BeautyBeachWallpapersHD.database.DBKeyConfig;
import com.prisanex.BeautyBeachWallpapersHD.object.Comment;

public class CommentMapper implements RowMapper<Comment> {

    @Override

    public Comment mapRow(Cursor row, int rowNum) {

        // The caller positions the cursor; each call returns a new Comment and never null.
        Comment comment = new Comment();
        comment.setNameComment(CursorParseUtility.getString(row, DBKeyConfig.COL_USERNAME));
        comment.setCreateDate(CursorParseUtility.getString(row, DBKeyConfig.COL_CREATEDATE));
        comment.setContent(CursorParseUtility.getString(row, DBKeyConfig.COL_CONTENT));
        return comment;
    }

}
