/*
 * Selects all columns from the category table with an empty condition string; CategoryInfoMapper
 * turns each returned row into a Category. Each call opens a new PrepareStatement.
 */
package com.prisanex.BettaFishWallpapersHD.database;

import android.content.Context;

import com.prisanex.BettaFishWallpapersHD.database.mapper.CategoryInfoMapper;
import com.prisanex.BettaFishWallpapersHD.object.Category;

import java.util.ArrayList;

public class CategoryProcess {
	public static ArrayList<Category> getlsvCategory(Context context) {
		PrepareStatement prepareStatement = new PrepareStatement(context);
		ArrayList<Category> arrCategory = prepareStatement
				.select(DBKeyConfig.TABLE_CATEGORY, "*", "",
						new CategoryInfoMapper());
		return arrCategory;
	}
}
