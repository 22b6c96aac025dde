/*
 * Fills a prepared SQLiteStatement from an ImageBookmark, binding its image id to parameter 1 and
 * its bookmark image value to parameter 2.
 */
package com.prisanex.BettaFishWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.BettaFishWallpapersHD.object.ImageBookmark;

@SuppressWarnings("unchecked")
public class BookmarkBinder implements ParameterBinder{

	@Override
	public void bind(SQLiteStatement st, Object o) {
		
		ImageBookmark bookmarkInfo=(ImageBookmark) o;
		st.bindString(1,bookmarkInfo.getIdImage());
		st.bindString(2, bookmarkInfo.getImageBookmark());
	}

	

}
