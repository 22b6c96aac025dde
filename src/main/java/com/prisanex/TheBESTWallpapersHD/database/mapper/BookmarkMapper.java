/*
 * Turns the cursor's current row into an ImageBookmark, reading the bookmark id column into the
 * image id and the bookmark URL column into the bookmark image. The cursor is not moved and rowNum
 * is unused.
 */
package com.prisanex.TheBESTWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.TheBESTWallpapersHD.database.CursorParseUtility;
import com.prisanex.TheBESTWallpapersHD.database.DBKeyConfig;
import com.prisanex.TheBESTWallpapersHD.object.ImageBookmark;

public class BookmarkMapper implements RowMapper<ImageBookmark> {

	@Override
	public ImageBookmark mapRow(Cursor row, int rowNum) {
		ImageBookmark bookmarkInfo = new ImageBookmark();
		bookmarkInfo.setIdImage(CursorParseUtility.getString(row, DBKeyConfig.COL_ID_BOOKMARK));
		bookmarkInfo.setImageBookmark(CursorParseUtility.getString(row, DBKeyConfig.COL_URL_IMAGE_BOOKMARK));
		return bookmarkInfo;
	}

}
