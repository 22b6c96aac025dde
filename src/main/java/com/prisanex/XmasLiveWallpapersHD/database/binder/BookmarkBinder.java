/*
 * Writes an ImageBookmark's image id and bookmark image value into parameters 1 and 2 of a
 * prepared SQLite statement. Passing any other object type fails the cast.
 */
package com.prisanex.XmasLiveWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.XmasLiveWallpapersHD.object.ImageBookmark;

public class BookmarkBinder implements ParameterBinder {

	@Override
	public void bind(SQLiteStatement st, Object object) {		
		ImageBookmark bookmarkInfo = ( ImageBookmark ) object;
		st.bindString(1, bookmarkInfo.getIdImage());
		st.bindString(2, bookmarkInfo.getImageBookmark());		
	}

}
