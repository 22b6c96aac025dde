/*
 * Builds a new Album from the cursor's current row, reading the album id, name and image URL
 * columns named in DBKeyConfig through CursorParseUtility; the row used is the cursor's own
 * position, since rowNum is never read.
 */
package com.prisanex.BettaFishWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.BettaFishWallpapersHD.database.CursorParseUtility;
import com.prisanex.BettaFishWallpapersHD.database.DBKeyConfig;
import com.prisanex.BettaFishWallpapersHD.object.Album;

public class AlbumInfoMapper implements RowMapper<Album>{

	@Override
	public Album mapRow(Cursor cursor, int rowNum) {
		Album albumInfo=new Album();
		albumInfo.setIdAlbum(CursorParseUtility.getString(cursor,DBKeyConfig.COL_IDALBUM));
		albumInfo.setName(CursorParseUtility.getString(cursor,DBKeyConfig.COL_NAMEALBUM));
		albumInfo.setAlbumImage(CursorParseUtility.getString(cursor,DBKeyConfig.COL_IMAGE_URL));
		
		return albumInfo;
	}

}
