/*
 * Fills the two parameters of a prepared SQLite statement from an ImageBookmark: parameter 1 gets
 * the image id and parameter 2 the bookmark image string.
 */
package com.prisanex.TheBESTWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.TheBESTWallpapersHD.object.ImageBookmark;

public class BookmarkBinder  implements ParameterBinder
{

	@Override
	public void bind(SQLiteStatement st, Object object) {
		ImageBookmark bookmarkInfo = (ImageBookmark) object;
		st.bindString(1, bookmarkInfo.getIdImage());
		st.bindString(2, bookmarkInfo.getImageBookmark());
}
}
