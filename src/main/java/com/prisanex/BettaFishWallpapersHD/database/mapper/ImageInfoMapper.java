/*
 * Builds a new ImageNew from the cursor's current row, setting its image id, album id and image
 * URL from the matching DBKeyConfig columns through CursorParseUtility; rowNum is never read.
 */
package com.prisanex.BettaFishWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.BettaFishWallpapersHD.database.CursorParseUtility;
import com.prisanex.BettaFishWallpapersHD.database.DBKeyConfig;
import com.prisanex.BettaFishWallpapersHD.object.ImageNew;

public class ImageInfoMapper implements RowMapper<ImageNew> {

	@Override
	public ImageNew mapRow(Cursor cursor, int rowNum) {
		ImageNew imageInfo=new ImageNew();
		imageInfo.setIdImage(CursorParseUtility.getString(cursor,DBKeyConfig.COL_ID));
		imageInfo.setIdAlbum(CursorParseUtility.getString(cursor,DBKeyConfig.COL_ID_ALBUM));
		imageInfo.setUrlImage(CursorParseUtility.getString(cursor,DBKeyConfig.COL_URL_IMAGE));
		return imageInfo;
	}

}
