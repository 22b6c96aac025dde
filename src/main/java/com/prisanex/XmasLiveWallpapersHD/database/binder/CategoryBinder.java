/*
 * Fills parameters 1 to 3 of a prepared SQLite statement from a Category, in the order id, image,
 * then name, so the SQL's placeholders must follow that order.
 */
package com.prisanex.XmasLiveWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.XmasLiveWallpapersHD.object.Category;

public class CategoryBinder implements ParameterBinder {

	@Override
	public void bind(SQLiteStatement st, Object object) {
		
		Category category = ( Category ) object;
		
		st.bindString(1, category.getIdCategory());
		st.bindString(2, category.getCategoryImage());
		st.bindString(3, category.getNameCategory());		
	}

}
