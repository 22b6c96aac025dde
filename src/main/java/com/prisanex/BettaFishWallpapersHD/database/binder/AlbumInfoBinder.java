/*
 * Fills a prepared SQLiteStatement from an Album: parameter 1 gets its id, 2 its image and 3 its
 * name, after casting the passed object to Album.
 */
package com.prisanex.BettaFishWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.BettaFishWallpapersHD.object.Album;

@SuppressWarnings("unchecked")
public class AlbumInfoBinder  implements ParameterBinder{

	@Override
	public void bind(SQLiteStatement st, Object o) {
		Album albumInfo=(Album) o;
		st.bindString(1, albumInfo.getIdAlbum());
		st.bindString(2, albumInfo.getAlbumImage());
		st.bindString(3,albumInfo.getName());
	}

}
