/*
 * Fills parameters 1 and 2 of a compiled SQLite statement with a bookmark's image id and
 * bookmarked image value; the object must be an ImageBookmark or the cast fails with
 * ClassCastException.
 */
package com.prisanex.BeautyBeachWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.BeautyBeachWallpapersHD.object.ImageBookmark;

public class BookmarkBinder implements ParameterBinder {
    @Override
    public void bind(SQLiteStatement st, Object object) {
        ImageBookmark bookmarkInfo = (ImageBookmark) object;
        st.bindString(1, bookmarkInfo.getIdImage());
        st.bindString(2, bookmarkInfo.getImageBookmark());
    }
}
