/*
 * Loads every row of the category table as Category objects through CategoryInfoMapper, with a new
 * PrepareStatement for each call and no filter.
 */
package com.prisanex.AtoZAnimalsFlashcards.database;

import android.content.Context;

import com.prisanex.AtoZAnimalsFlashcards.database.mapper.CategoryInfoMapper;
import com.prisanex.AtoZAnimalsFlashcards.object.Category;

import java.util.ArrayList;

public class CategoryProcess {
    public static ArrayList<Category> getlsvCategory(Context context) {

        PrepareStatement prepareStatement = new PrepareStatement(context);

        return prepareStatement.select(DBKeyConfig.TABLE_CATEGORY, "*", "", new CategoryInfoMapper());
    }

}
