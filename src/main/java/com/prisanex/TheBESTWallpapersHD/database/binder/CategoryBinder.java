/*
 * Copies a Category into a prepared SQLite statement with the id at parameter 1, the image at 2
 * and the name at 3, so the statement's placeholders must follow that order.
 */
package com.prisanex.TheBESTWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.TheBESTWallpapersHD.object.Category;

public class CategoryBinder implements ParameterBinder{

	@Override
	public void bind(SQLiteStatement st, Object object) {
		Category category = (Category) object;
		st.bindString(1, category.getIdCategory());
		st.bindString(2, category.getCategoryImage());
		st.bindString(3, category.getNameCategory());
		
	}

}
