/*
 * Builds an ImageNew from the cursor's current row, setting its id, album id and URL from their
 * columns through CursorParseUtility; each call creates a fresh object, so rows never share state.
 */
package com.prisanex.AtoZAnimalsFlashcards.database.mapper;

import android.database.Cursor;

import com.prisanex.AtoZAnimalsFlashcards.database.CursorParseUtility;
import com.prisanex.AtoZAnimalsFlashcards.database.DBKeyConfig;
import com.prisanex.AtoZAnimalsFlashcards.object.ImageNew;

public class ImageInfoMapper implements RowMapper<ImageNew>{

    @Override
    public ImageNew mapRow(Cursor c, int i) {
        ImageNew imageInfo = new ImageNew();
        imageInfo.setIdImage(CursorParseUtility.getString(c, DBKeyConfig.COL_ID));
        imageInfo.setIdAlbum(CursorParseUtility.getString(c, DBKeyConfig.COL_ID_ALBUM));
        imageInfo.setUrlImage(CursorParseUtility.getString(c, DBKeyConfig.COL_URL_IMAGE));
        return imageInfo;
    }
}
