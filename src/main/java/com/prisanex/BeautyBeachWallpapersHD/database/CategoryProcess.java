/*
 * Loads every Category row, with CategoryInfoMapper turning each row into a Category object.
 */
package com.prisanex.BeautyBeachWallpapersHD.database;

import android.content.Context;

import com.prisanex.BeautyBeachWallpapersHD.database.mapper.CategoryInfoMapper;
import com.prisanex.BeautyBeachWallpapersHD.object.Category;

import java.util.ArrayList;

public class CategoryProcess {

	// Get List Category
	public static ArrayList<Category> getlsvCategory(Context context) {
		PrepareStatement db_helper = new PrepareStatement(context);
		// The empty condition string selects all rows.
		ArrayList<Category> arr = db_helper.select(DBKeyConfig.TABLE_CATEGORY,
				"*", "", new CategoryInfoMapper());
		return arr;
	}
}
