/*
 * Builds a new ImageBookmark from the cursor's current row, taking its image id from the bookmark
 * id column and its bookmark image from the bookmark image URL column; rowNum plays no part.
 */
package com.prisanex.BettaFishWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.BettaFishWallpapersHD.database.CursorParseUtility;
import com.prisanex.BettaFishWallpapersHD.database.DBKeyConfig;
import com.prisanex.BettaFishWallpapersHD.object.ImageBookmark;

public class BookmarkMapper implements RowMapper<ImageBookmark>{

	@Override
	public ImageBookmark mapRow(Cursor cursor, int rowNum) {
		ImageBookmark bookmarkInfo=new ImageBookmark();
		bookmarkInfo.setIdImage(CursorParseUtility.getString(cursor,DBKeyConfig.COL_ID_BOOKMARK));
		bookmarkInfo.setImageBookmark(CursorParseUtility.getString(cursor,DBKeyConfig.COL_URL_IMAGE_BOOKMARK));
		return bookmarkInfo;
	}

}
