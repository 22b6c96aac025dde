/*
 * Reads all columns of the album table through PrepareStatement, turning rows into Album objects
 * with AlbumInfoMapper.
 */
package com.prisanex.TheBESTWallpapersHD.database;

import android.content.Context;

import com.prisanex.TheBESTWallpapersHD.database.mapper.AlbumInfoMapper;
import com.prisanex.TheBESTWallpapersHD.object.Album;

import java.util.ArrayList;

/**
 * @description: Process table album select.
 */
public class AlbumProcess {

	/**
	 * get list album data
	 */
	public static ArrayList<Album> getListAlbum(Context context) {
		// A new PrepareStatement is built on each call, and the empty string is passed as the
		// condition.
		PrepareStatement prepare = new PrepareStatement(context);
		return prepare.select(DBKeyConfig.TABLE_ALBUM, "*",
				"", new AlbumInfoMapper());
	}

}
