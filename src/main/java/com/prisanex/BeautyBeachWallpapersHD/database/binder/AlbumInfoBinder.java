/*
 * Fills parameters 1, 2 and 3 of a compiled SQLite statement with an Album's id, image and name,
 * in that order, so the statement's placeholders must appear in the same order.
 */
package com.prisanex.BeautyBeachWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.BeautyBeachWallpapersHD.object.Album;

public class AlbumInfoBinder implements ParameterBinder {
    @Override
    public void bind(SQLiteStatement st, Object object) {
        Album album = (Album) object;
        st.bindString(1, album.getIdAlbum());
        st.bindString(2, album.getAlbumImage());
        st.bindString(3, album.getName());
    }
}
