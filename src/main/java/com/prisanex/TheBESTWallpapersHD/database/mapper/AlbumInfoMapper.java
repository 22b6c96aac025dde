/*
 * Builds an Album from the cursor's current row by reading the id, name and image URL columns by
 * name through CursorParseUtility. It does not move the cursor, and rowNum is ignored.
 */
package com.prisanex.TheBESTWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.TheBESTWallpapersHD.database.CursorParseUtility;
import com.prisanex.TheBESTWallpapersHD.database.DBKeyConfig;
import com.prisanex.TheBESTWallpapersHD.object.Album;

public class AlbumInfoMapper implements RowMapper<Album> {

    public Album mapRow(Cursor row, int rowNum) {
        Album album = new Album();
        album.setIdAlbum(CursorParseUtility.getString(row,
                DBKeyConfig.COL_IDALBUM));
        album.setName(CursorParseUtility.getString(row,
                DBKeyConfig.COL_NAMEALBUM));
        album.setAlbumImage(CursorParseUtility.getString(row,
                DBKeyConfig.COL_IMAGE_URL));
        return album;
    }

}
