/*
 * Reads the user name, create date and content columns of the cursor's current row into a new
 * Comment. The comment image that CommentBinder writes is not read back here, and rowNum is
 * ignored.
 */
package com.prisanex.TheBESTWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.TheBESTWallpapersHD.database.CursorParseUtility;
import com.prisanex.TheBESTWallpapersHD.database.DBKeyConfig;
import com.prisanex.TheBESTWallpapersHD.object.Comment;

public class CommentMapper implements RowMapper<Comment>
{
	public Comment mapRow(Cursor row, int rowNum)
	{
		Comment info = new Comment();
		info.setNameComment(CursorParseUtility.getString(row, DBKeyConfig.COL_USERNAME));
		info.setCreateDate(CursorParseUtility.getString(row, DBKeyConfig.COL_CREATEDATE));
		info.setContent(CursorParseUtility.getString(row, DBKeyConfig.COL_CONTENT));
		return info;
	}
}
