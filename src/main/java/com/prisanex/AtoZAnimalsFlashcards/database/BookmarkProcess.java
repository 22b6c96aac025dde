/*
 * Reads, adds and removes rows of the bookmark table, and each call opens a new PrepareStatement
 * on the given context. Reading maps every row through BookmarkMapper. Adding binds an
 * ImageBookmark into a two-value insert through BookmarkBinder. Removing deletes by bookmark id
 * and image URL together.
 */
package com.prisanex.AtoZAnimalsFlashcards.database;

import android.content.Context;

import com.prisanex.AtoZAnimalsFlashcards.database.binder.BookmarkBinder;
import com.prisanex.AtoZAnimalsFlashcards.database.mapper.BookmarkMapper;
import com.prisanex.AtoZAnimalsFlashcards.object.ImageBookmark;

import java.util.ArrayList;

public class BookmarkProcess {

    /**
     * With no column list, the two values fill the table's columns in their declared order; OR
     * IGNORE turns an insert that breaks a unique rule into a no-op instead of an error.
     */
    private static String STRING_SQL_INSERT_INTO_BOOKMARK = "INSERT OR IGNORE INTO " + DBKeyConfig.TABLE_BOOKMARK + " VALUES (?,?)";

    public static ArrayList<ImageBookmark> getListBookmark(Context context) {

        PrepareStatement prepareStatement = new PrepareStatement(context);

        return prepareStatement.select(DBKeyConfig.TABLE_BOOKMARK, "*", "", new BookmarkMapper());
    }

    public static boolean insertBookmark(Context context, ImageBookmark bookmarkInfo) {

        PrepareStatement prepareStatement = new PrepareStatement(context);

        return prepareStatement.insert(STRING_SQL_INSERT_INTO_BOOKMARK, bookmarkInfo, new BookmarkBinder());
    }

    public static boolean deleteBookmark(Context context, String bookmarkId, String Url) {

        PrepareStatement prepareStatement = new PrepareStatement(context);

        // quotes are doubled so the values stay inside their SQL string literals
        String safeId = String.valueOf(bookmarkId).replace("'", "''");
        String safeUrl = String.valueOf(Url).replace("'", "''");

        // Both conditions must match, so with id "7" and URL "a.png" only rows holding that pair
        // are deleted; String.valueOf turns a null argument into the text "null" instead of
        // throwing.
        return prepareStatement.query("Delete from " + DBKeyConfig.TABLE_BOOKMARK + " where " + DBKeyConfig.COL_ID_BOOKMARK + "='" + safeId + "'and " + DBKeyConfig.COL_URL_IMAGE_BOOKMARK  + "='" + safeUrl + "'", null);
    }
}
