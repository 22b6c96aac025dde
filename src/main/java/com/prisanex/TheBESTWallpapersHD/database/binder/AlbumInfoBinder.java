/*
 * Binds an Album's id, image and name to parameters 1, 2 and 3 of a prepared SQLite statement, in
 * that order.
 */
package com.prisanex.TheBESTWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.TheBESTWallpapersHD.object.Album;

public class AlbumInfoBinder implements ParameterBinder{

	public void bind(SQLiteStatement st, Object object){
		Album album =(Album) object;
		st.bindString(1, album.getIdAlbum());
		st.bindString(2, album.getAlbumImage());
		st.bindString(3, album.getName());
	}

}
