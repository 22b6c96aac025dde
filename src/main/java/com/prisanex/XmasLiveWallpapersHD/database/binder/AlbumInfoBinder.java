/*
 * Copies an Album's id, image and name into parameters 1 to 3 of a prepared SQLite statement, in
 * that fixed order.
 */
package com.prisanex.XmasLiveWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.XmasLiveWallpapersHD.object.Album;

public class AlbumInfoBinder implements ParameterBinder {

	@Override
	public void bind(SQLiteStatement st, Object object) {
		Album album = ( Album ) object;
		
		st.bindString(1, album.getIdAlbum());
		st.bindString(2, album.getAlbumImage());
		st.bindString(3, album.getName());
	}

}
