/*
 * Reads every row of the Album table, passing star as the column list and an empty where clause,
 * and maps each row to an Album with AlbumInfoMapper.
 */
package com.prisanex.XmasLiveWallpapersHD.database;

import android.content.Context;

import com.prisanex.XmasLiveWallpapersHD.database.mapper.AlbumInfoMapper;
import com.prisanex.XmasLiveWallpapersHD.object.Album;

import java.util.ArrayList;

public class AlbumProcess {
	
	
	public static ArrayList<Album> getListAlbum(Context context) {
		PrepareStatement ps = new PrepareStatement(context);
		return ps.select(DBKeyConfig.TABLE_ALBUM, "*", "", new AlbumInfoMapper());
	}
	
}
