/*
 * Builds a Category from the cursor's current row, taking the id, name and image URL from their
 * columns by name via CursorParseUtility. The cursor position is left as is and rowNum is not
 * read.
 */
package com.prisanex.TheBESTWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.TheBESTWallpapersHD.database.CursorParseUtility;
import com.prisanex.TheBESTWallpapersHD.database.DBKeyConfig;
import com.prisanex.TheBESTWallpapersHD.object.Category;

public class CategoryInfoMapper implements RowMapper<Category>{

	@Override
	public Category mapRow(Cursor row, int rowNum) {
		Category category = new Category();
		category.setIdCategory(CursorParseUtility.getString(row,DBKeyConfig.COL_IDCATEGORY));
		category.setNameCategory(CursorParseUtility.getString(row,DBKeyConfig.COL_NAMECATEGORY));
		category.setCategoryImage(CursorParseUtility.getString(row,DBKeyConfig.COL_URL_IMAGE_CATEGORY));
		return category;
	}

}
