/*
 * Binds a Category's id, image and name to parameters 1 to 3 of a prepared SQLite statement; the
 * order must match the placeholders in the SQL it is used with.
 */
package com.prisanex.AtoZAnimalsFlashcards.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.AtoZAnimalsFlashcards.object.Category;

public class CategoryBinder implements ParameterBinder {
    @Override
    public void bind(SQLiteStatement statement, Object object) {
        Category category = (Category) object;
        statement.bindString(1, category.getIdCategory());
        statement.bindString(2, category.getCategoryImage());
        statement.bindString(3, category.getNameCategory());
    }
}
