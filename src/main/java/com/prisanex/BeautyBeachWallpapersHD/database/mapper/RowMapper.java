/*
 * Contract for turning the cursor's current row into one object of type E.
 */
package com.prisanex.BeautyBeachWallpapersHD.database.mapper;

import android.database.Cursor;

public interface RowMapper<E> {
    E mapRow(Cursor cursor, int rowNum);
}
