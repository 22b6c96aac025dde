package com.prisanex.TheBESTWallpapersHD.database;

import android.content.Context;

import com.prisanex.TheBESTWallpapersHD.database.mapper.CategoryInfoMapper;
import com.prisanex.TheBESTWallpapersHD.object.Category;

import java.util.ArrayList;

/**
 * process of category
 */
public class CategoryProcess {

	/**
	 * get list of category
	 * @return list of category
	 */
	public static ArrayList<Category> getlsvCategory(Context context) {
		PrepareStatement prepare = new PrepareStatement(context);
		// Reads every row of the category table, since an empty condition applies no filter.
		return prepare.select(DBKeyConfig.TABLE_CATEGORY, "*", "", new CategoryInfoMapper());
	}
	
}
