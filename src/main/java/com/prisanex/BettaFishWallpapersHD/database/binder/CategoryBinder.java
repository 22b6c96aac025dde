/*
 * Fills a prepared SQLiteStatement from a Category: parameter 1 takes the category id, 2 the
 * category image and 3 the category name.
 */
package com.prisanex.BettaFishWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.BettaFishWallpapersHD.object.Category;

@SuppressWarnings("unchecked")
public class CategoryBinder  implements ParameterBinder{

	@Override
	public void bind(SQLiteStatement st, Object o) {
		Category categoryInfo=(Category) o;
		st.bindString(1,categoryInfo.getIdCategory());
		st.bindString(2, categoryInfo.getCategoryImage());
		st.bindString(3,categoryInfo.getNameCategory());
	}

}
