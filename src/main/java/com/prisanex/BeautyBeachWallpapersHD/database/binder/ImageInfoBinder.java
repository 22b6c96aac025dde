/*
 * Binds an ImageNew's image id, name, album id and URL to parameters 1 to 4 of a compiled SQLite
 * statement; the cast fails with ClassCastException for any other object type.
 */
package com.prisanex.BeautyBeachWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.BeautyBeachWallpapersHD.object.ImageNew;

public class ImageInfoBinder implements ParameterBinder {
    @Override
    public void bind(SQLiteStatement st, Object object) {
        ImageNew imageinfo = (ImageNew) object;
        st.bindString(1, imageinfo.getIdImage());
        st.bindString(2, imageinfo.getNameImage());
        st.bindString(3, imageinfo.getIdAlbum());
        st.bindString(4, imageinfo.getUrlImage());

    }
}
