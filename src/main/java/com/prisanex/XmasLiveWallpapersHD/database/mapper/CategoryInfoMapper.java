/*
 * Creates a Category from the cursor's current row by reading the id, name and image URL from
 * their configured columns through the shared parsing helper. The caller positions the cursor
 * before calling.
 */
package com.prisanex.XmasLiveWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.XmasLiveWallpapersHD.database.CursorParseUtility;
import com.prisanex.XmasLiveWallpapersHD.database.DBKeyConfig;
import com.prisanex.XmasLiveWallpapersHD.object.Category;

public class CategoryInfoMapper implements RowMapper<Category> {

	@Override
	public Category mapRow(Cursor row, int rowNum) {
		Category category = new Category();
		
		category.setIdCategory(CursorParseUtility.getString(row, DBKeyConfig.COL_IDCATEGORY));
		category.setNameCategory(CursorParseUtility.getString(row, DBKeyConfig.COL_NAMECATEGORY));
		category.setCategoryImage(CursorParseUtility.getString(row, DBKeyConfig.COL_URL_IMAGE_CATEGORY));
				
		return category;
	}

}
