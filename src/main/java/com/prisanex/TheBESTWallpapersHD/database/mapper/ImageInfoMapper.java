/*
 * Creates an ImageNew from the current cursor row, setting its id, album id and image URL. The
 * image name that ImageInfoBinder writes is not set here, and rowNum goes unused.
 */
package com.prisanex.TheBESTWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.TheBESTWallpapersHD.database.CursorParseUtility;
import com.prisanex.TheBESTWallpapersHD.database.DBKeyConfig;
import com.prisanex.TheBESTWallpapersHD.object.ImageNew;

public class ImageInfoMapper implements RowMapper<ImageNew>
{
	@Override
	public ImageNew mapRow(Cursor row, int rowNum)
	{
		ImageNew imageInfo = new ImageNew();
		imageInfo.setIdImage(CursorParseUtility.getString(row, DBKeyConfig.COL_ID));
		imageInfo.setIdAlbum(CursorParseUtility.getString(row,DBKeyConfig.COL_ID_ALBUM));
		imageInfo.setUrlImage(CursorParseUtility.getString(row,DBKeyConfig.COL_URL_IMAGE));
		return imageInfo;
	}
}
