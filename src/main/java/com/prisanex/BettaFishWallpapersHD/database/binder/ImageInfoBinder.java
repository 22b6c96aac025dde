/*
 * Fills a prepared SQLiteStatement from an ImageNew, binding the image id, image name, album id
 * and image URL to parameters 1 through 4 in that order.
 */
package com.prisanex.BettaFishWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.BettaFishWallpapersHD.object.ImageNew;

@SuppressWarnings("unchecked")
public class ImageInfoBinder  implements ParameterBinder{

	@Override
	public void bind(SQLiteStatement st, Object o) {
		ImageNew imageinfo=(ImageNew)o;
		st.bindString(1, imageinfo.getIdImage());
		st.bindString(2, imageinfo.getNameImage());
		st.bindString(3,imageinfo.getIdAlbum());
		st.bindString(4, imageinfo.getUrlImage());
	}

}
