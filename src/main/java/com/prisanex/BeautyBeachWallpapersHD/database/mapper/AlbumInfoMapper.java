/*
 * Builds a new Album from the current row of a query cursor, reading the album id, name and image
 * columns by their configured names through CursorParseUtility.
 */
package com.prisanex.BeautyBeachWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.BeautyBeachWallpapersHD.database.CursorParseUtility;
import com.prisanex.BeautyBeachWallpapersHD.database.DBKeyConfig;
import com.prisanex.BeautyBeachWallpapersHD.object.Album;

public class AlbumInfoMapper implements RowMapper<Album> {

    @Override

    public Album mapRow(Cursor row, int rowNum) {

        // Reads only the row the cursor is on, so the caller must move the cursor before each
        // call.
        Album album = new Album();
        album.setIdAlbum(CursorParseUtility.getString(row, DBKeyConfig.COL_IDALBUM));
        album.setName(CursorParseUtility.getString(row, DBKeyConfig.COL_NAMEALBUM));
        album.setAlbumImage(CursorParseUtility.getString(row, DBKeyConfig.COL_IMAGE_URL));

        return album;
    }

}
