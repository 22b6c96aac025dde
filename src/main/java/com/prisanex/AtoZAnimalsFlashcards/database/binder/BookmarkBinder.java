/*
 * Binds an ImageBookmark's image id and bookmark value to parameters 1 and 2 of a prepared SQLite
 * statement, so the SQL's placeholders must follow that order.
 */
package com.prisanex.AtoZAnimalsFlashcards.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.AtoZAnimalsFlashcards.object.ImageBookmark;

public class BookmarkBinder implements ParameterBinder {
    @Override
    public void bind(SQLiteStatement statement, Object object) {
        ImageBookmark bookmarkInfo = (ImageBookmark) object;
        statement.bindString(1, bookmarkInfo.getIdImage());
        statement.bindString(2, bookmarkInfo.getImageBookmark());
    }
}
