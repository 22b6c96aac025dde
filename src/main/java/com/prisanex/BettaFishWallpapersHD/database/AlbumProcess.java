/*
 * Selects all columns from the album table with an empty condition string; AlbumInfoMapper turns
 * each returned row into an Album.
 */
package com.prisanex.BettaFishWallpapersHD.database;

import android.content.Context;

import com.prisanex.BettaFishWallpapersHD.database.mapper.AlbumInfoMapper;
import com.prisanex.BettaFishWallpapersHD.object.Album;

import java.util.ArrayList;

public class AlbumProcess {
	public static ArrayList<Album> getListAlbum(Context context) {
		PrepareStatement prepareStatement = new PrepareStatement(context);
		ArrayList<Album> arrAlbum = prepareStatement.select(
				DBKeyConfig.TABLE_ALBUM, "*", "", new AlbumInfoMapper());
		return arrAlbum;
	}
}
