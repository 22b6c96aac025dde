/*
 * Binds an ImageNew to four prepared-statement parameters, which are its id, name, album id and
 * URL in that order, matching the statement's placeholder positions.
 */
package com.prisanex.TheBESTWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.TheBESTWallpapersHD.object.ImageNew;

public class ImageInfoBinder implements ParameterBinder{

	public void bind(SQLiteStatement st, Object object)
	{
		ImageNew imageinfo =(ImageNew) object;
		st.bindString(1, imageinfo.getIdImage());
		st.bindString(2, imageinfo.getNameImage());
		st.bindString(3, imageinfo.getIdAlbum());
		st.bindString(4, imageinfo.getUrlImage());
	}
}
