/*
 * Turns the cursor's current row into an ImageBookmark holding its image id and bookmark image
 * URL, the same two fields BookmarkBinder writes; the caller positions the cursor beforehand.
 */
package com.prisanex.AtoZAnimalsFlashcards.database.mapper;

import android.database.Cursor;

import com.prisanex.AtoZAnimalsFlashcards.database.CursorParseUtility;
import com.prisanex.AtoZAnimalsFlashcards.database.DBKeyConfig;
import com.prisanex.AtoZAnimalsFlashcards.object.ImageBookmark;

public class BookmarkMapper implements RowMapper<ImageBookmark> {
    @Override
    public ImageBookmark mapRow(Cursor cursor, int rowNum) {
        ImageBookmark bookmarkInfo = new ImageBookmark();
        bookmarkInfo.setIdImage(CursorParseUtility.getString(cursor, DBKeyConfig.COL_ID_BOOKMARK));
        bookmarkInfo.setImageBookmark(CursorParseUtility.getString(cursor, DBKeyConfig.COL_URL_IMAGE_BOOKMARK));
        return bookmarkInfo;
    }
}
