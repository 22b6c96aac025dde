/*
 * Turns the cursor's current row into an ImageBookmark, taking the image id from the bookmark id
 * column and the image value from the bookmark image URL column.
 */
package com.prisanex.BeautyBeachWallpapersHD.database.mapper;

import android.database.Cursor;

import com.prisanex.BeautyBeachWallpapersHD.database.CursorParseUtility;
import com.prisanex.BeautyBeachWallpapersHD.database.DBKeyConfig;
import com.prisanex.BeautyBeachWallpapersHD.object.ImageBookmark;

public class BookmarkMapper implements RowMapper<ImageBookmark> {

    @Override

    public ImageBookmark mapRow(Cursor row, int rowNum) {

        // A fresh object is made per call, so results from different rows never share state.
        ImageBookmark bookmarkInfo = new ImageBookmark();
        bookmarkInfo.setIdImage(CursorParseUtility.getString(row, DBKeyConfig.COL_ID_BOOKMARK));
        bookmarkInfo.setImageBookmark(CursorParseUtility.getString(row, DBKeyConfig.COL_URL_IMAGE_BOOKMARK));


        return bookmarkInfo;
    }

}
