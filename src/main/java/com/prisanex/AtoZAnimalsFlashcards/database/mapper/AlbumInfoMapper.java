/*
 * Builds an Album from the row the cursor is currently on, reading the album id, name and image
 * URL columns through CursorParseUtility; the caller must position the cursor first.
 */
package com.prisanex.AtoZAnimalsFlashcards.database.mapper;

import android.database.Cursor;

import com.prisanex.AtoZAnimalsFlashcards.database.CursorParseUtility;
import com.prisanex.AtoZAnimalsFlashcards.database.DBKeyConfig;
import com.prisanex.AtoZAnimalsFlashcards.object.Album;

public class AlbumInfoMapper implements RowMapper<Album> {

    @Override
    public Album mapRow(Cursor c, int i) {
        Album albumInforObj = new Album();
        albumInforObj.setIdAlbum(CursorParseUtility.getString(c, DBKeyConfig.COL_IDALBUM));
        albumInforObj.setName(CursorParseUtility.getString(c, DBKeyConfig.COL_NAMEALBUM));
        albumInforObj.setAlbumImage(CursorParseUtility.getString(c, DBKeyConfig.COL_IMAGE_URL));
        return albumInforObj;
    }
}
