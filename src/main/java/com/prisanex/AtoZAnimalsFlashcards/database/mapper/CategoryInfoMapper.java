/*
 * Builds a Category from the cursor's current row, reading its id, name and image URL columns as
 * strings through CursorParseUtility; each call creates a new Category, so mapped rows never share
 * an object.
 */
package com.prisanex.AtoZAnimalsFlashcards.database.mapper;

import android.database.Cursor;

import com.prisanex.AtoZAnimalsFlashcards.database.CursorParseUtility;
import com.prisanex.AtoZAnimalsFlashcards.database.DBKeyConfig;
import com.prisanex.AtoZAnimalsFlashcards.object.Category;

public class CategoryInfoMapper implements RowMapper<Category> {
    @Override
    public Category mapRow(Cursor cursor, int rowNum) {
        Category category = new Category();
        category.setIdCategory(CursorParseUtility.getString(cursor, DBKeyConfig.COL_IDCATEGORY));
        category.setNameCategory(CursorParseUtility.getString(cursor, DBKeyConfig.COL_NAMECATEGORY));
        category.setCategoryImage(CursorParseUtility.getString(cursor, DBKeyConfig.COL_URL_IMAGE_CATEGORY));
        return category;
    }
}
