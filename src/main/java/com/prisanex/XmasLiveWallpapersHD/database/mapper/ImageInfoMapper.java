/*
 * Builds an ImageNew from the cursor's current row, setting only its id, album id and image URL
 * from configured columns through the shared parsing helper. The image name is left unset here.
 */
package com.prisanex.XmasLiveWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.XmasLiveWallpapersHD.database.CursorParseUtility;
import com.prisanex.XmasLiveWallpapersHD.database.DBKeyConfig;
import com.prisanex.XmasLiveWallpapersHD.object.ImageNew;

public class ImageInfoMapper implements RowMapper<ImageNew> {

	@Override
	public ImageNew mapRow(Cursor row, int rowNum) {
		ImageNew imageInfo = new ImageNew();
		imageInfo.setIdImage(CursorParseUtility.getString(row, DBKeyConfig.COL_ID));
		imageInfo.setIdAlbum(CursorParseUtility.getString(row, DBKeyConfig.COL_ID_ALBUM));		
		imageInfo.setUrlImage(CursorParseUtility.getString(row,DBKeyConfig.COL_URL_IMAGE));
		
		return imageInfo;
	}

}
