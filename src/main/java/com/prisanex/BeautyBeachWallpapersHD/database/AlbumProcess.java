/*
 * Reads every row of the Album table through a PrepareStatement, with AlbumInfoMapper turning each
 * row into an Album.
 */
package com.prisanex.BeautyBeachWallpapersHD.database;

import android.content.Context;

import com.prisanex.BeautyBeachWallpapersHD.database.mapper.AlbumInfoMapper;
import com.prisanex.BeautyBeachWallpapersHD.object.Album;

import java.util.ArrayList;

public class AlbumProcess {

	// Get List Album
	public static ArrayList<Album> getListAlbum(Context context) {
		// A new helper is created on each call, so nothing is held open between calls.
		PrepareStatement db_helper = new PrepareStatement(context);
		ArrayList<Album> arr = db_helper.select(DBKeyConfig.TABLE_ALBUM, "*",
				"", new AlbumInfoMapper());
		return arr;
	}
}
