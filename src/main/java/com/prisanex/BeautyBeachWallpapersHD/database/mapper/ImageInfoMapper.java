/*
 * Maps the cursor's current row to a new ImageNew, reading its image id, album id and image URL
 * columns by their configured names.
 */
package com.prisanex.BeautyBeachWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.BeautyBeachWallpapersHD.database.CursorParseUtility;
import com.prisanex.BeautyBeachWallpapersHD.database.DBKeyConfig;
import com.prisanex.BeautyBeachWallpapersHD.object.ImageNew;

public class ImageInfoMapper implements RowMapper<ImageNew> {

    @Override
    public ImageNew mapRow(Cursor row, int rowNum) {
        // The cursor must already sit on a row; a new object is returned on every call.
        ImageNew imageInfo = new ImageNew();
        imageInfo.setIdImage(CursorParseUtility.getString(row, DBKeyConfig.COL_ID));
        imageInfo.setIdAlbum(CursorParseUtility.getString(row, DBKeyConfig.COL_ID_ALBUM));
        imageInfo.setUrlImage(CursorParseUtility.getString(row, DBKeyConfig.COL_URL_IMAGE));
        return imageInfo;
    }
}
