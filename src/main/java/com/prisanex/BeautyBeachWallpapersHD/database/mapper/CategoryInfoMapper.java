/*
 * Reads the category id, name and image URL columns of the cursor's current row into a new
 * Category, looking each column up by its name in DBKeyConfig.
 */
package com.prisanex.BeautyBeachWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.BeautyBeachWallpapersHD.database.CursorParseUtility;
import com.prisanex.BeautyBeachWallpapersHD.database.DBKeyConfig;
import com.prisanex.BeautyBeachWallpapersHD.object.Category;

public class CategoryInfoMapper implements RowMapper<Category> {

    @Override

    public Category mapRow(Cursor row, int rowNum) {

        // The cursor must already be on a valid row; this method does not move it.
        Category category = new Category();
        category.setIdCategory(CursorParseUtility.getString(row, DBKeyConfig.COL_IDCATEGORY));
        category.setNameCategory(CursorParseUtility.getString(row, DBKeyConfig.COL_NAMECATEGORY));
        category.setCategoryImage(CursorParseUtility.getString(row, DBKeyConfig.COL_URL_IMAGE_CATEGORY));
        return category;
    }

}
