/*
 * Binds an ImageNew's id, name, album id and URL to parameters 1 to 4 of a prepared statement. The
 * placeholder order in the SQL must match these positions.
 */
package com.prisanex.XmasLiveWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.XmasLiveWallpapersHD.object.ImageNew;

public class ImageInfoBinder implements ParameterBinder {

	@Override
	public void bind(SQLiteStatement st, Object object) {
		ImageNew imageinfo = ( ImageNew ) object;
		
		st.bindString(1, imageinfo.getIdImage());
		st.bindString(2, imageinfo.getNameImage());
		st.bindString(3, imageinfo.getIdAlbum());
		st.bindString(4, imageinfo.getUrlImage());
		
	}

}
