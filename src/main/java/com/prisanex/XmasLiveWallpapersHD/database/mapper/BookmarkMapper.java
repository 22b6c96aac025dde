/*
 * Turns the cursor's current row into a new ImageBookmark, taking the image id and bookmark image
 * value from their configured columns through the shared parsing helper. The caller must already
 * have moved the cursor onto a row.
 */
package com.prisanex.XmasLiveWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.XmasLiveWallpapersHD.database.CursorParseUtility;
import com.prisanex.XmasLiveWallpapersHD.database.DBKeyConfig;
import com.prisanex.XmasLiveWallpapersHD.object.ImageBookmark;

public class BookmarkMapper implements RowMapper<ImageBookmark> {

	@Override
	public ImageBookmark mapRow(Cursor row, int rowNum) {
		ImageBookmark bookmarkInfo = new ImageBookmark();
		bookmarkInfo.setIdImage(CursorParseUtility.getString(row,DBKeyConfig.COL_ID_BOOKMARK));
		bookmarkInfo.setImageBookmark(CursorParseUtility.getString(row, DBKeyConfig.COL_URL_IMAGE_BOOKMARK));

		return bookmarkInfo;
	}

}
