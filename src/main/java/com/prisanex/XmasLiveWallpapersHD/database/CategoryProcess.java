/*
 * Loads every row of the Category table as Category objects through CategoryInfoMapper, with all
 * columns and no filter.
 */
package com.prisanex.XmasLiveWallpapersHD.database;

import android.content.Context;

import com.prisanex.XmasLiveWallpapersHD.database.mapper.CategoryInfoMapper;
import com.prisanex.XmasLiveWallpapersHD.object.Category;

import java.util.ArrayList;

public class CategoryProcess {

	public static ArrayList<Category> getlsvCategory(Context context) {
		PrepareStatement ps = new PrepareStatement(context);
		return ps.select(DBKeyConfig.TABLE_CATEGORY, "*", "",
				new CategoryInfoMapper());
	}
}
