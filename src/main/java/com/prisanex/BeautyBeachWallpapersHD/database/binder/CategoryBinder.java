/*
 * Binds a Category into a compiled SQLite statement, with the id as parameter 1, the image as 2
 * and the name as 3; the statement's placeholders must appear in that order.
 */
package com.prisanex.BeautyBeachWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.BeautyBeachWallpapersHD.object.Category;

public class CategoryBinder implements ParameterBinder {
    @Override
    public void bind(SQLiteStatement st, Object object) {
        Category category = (Category) object;
        st.bindString(1, category.getIdCategory());
        st.bindString(2, category.getCategoryImage());
        st.bindString(3, category.getNameCategory());
    }
}
