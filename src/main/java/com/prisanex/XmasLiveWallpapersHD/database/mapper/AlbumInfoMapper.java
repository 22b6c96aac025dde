/*
 * Builds a new Album from the cursor's current row, reading the id, name and image URL columns by
 * their configured names through the shared parsing helper. The caller positions the cursor.
 */
package com.prisanex.XmasLiveWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.XmasLiveWallpapersHD.database.CursorParseUtility;
import com.prisanex.XmasLiveWallpapersHD.database.DBKeyConfig;
import com.prisanex.XmasLiveWallpapersHD.object.Album;

public class AlbumInfoMapper implements RowMapper<Album> {

	@Override
	public Album mapRow(Cursor row, int rowNum) {
		Album album = new Album();
		album.setIdAlbum(CursorParseUtility.getString(row, DBKeyConfig.COL_IDALBUM));
		album.setName(CursorParseUtility.getString(row, DBKeyConfig.COL_NAMEALBUM));
		album.setAlbumImage(CursorParseUtility.getString(row, DBKeyConfig.COL_IMAGE_URL));

		return album;
	}

}
