/*
 * Builds a new Category from the cursor's current row, reading the category id, name and image URL
 * columns named in DBKeyConfig through CursorParseUtility; the row is the cursor's own position,
 * since rowNum is never read.
 */
package com.prisanex.BettaFishWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.BettaFishWallpapersHD.database.CursorParseUtility;
import com.prisanex.BettaFishWallpapersHD.database.DBKeyConfig;
import com.prisanex.BettaFishWallpapersHD.object.Category;

public class CategoryInfoMapper implements RowMapper<Category>{

	@Override
	public Category mapRow(Cursor cursor, int rowNum) {
		Category categoryInfo=new Category();
		categoryInfo.setIdCategory(CursorParseUtility.getString(cursor,DBKeyConfig.COL_IDCATEGORY));
		categoryInfo.setNameCategory(CursorParseUtility.getString(cursor,DBKeyConfig.COL_NAMECATEGORY));
		categoryInfo.setCategoryImage(CursorParseUtility.getString(cursor,DBKeyConfig.COL_URL_IMAGE_CATEGORY));
		return categoryInfo;
	}

}
