/*
 * Contract for turning a Cursor's current row into one object of type E.
 */
package com.prisanex.TheBESTWallpapersHD.database.mapper;

import android.database.Cursor;

public interface RowMapper<E> {
	E mapRow(Cursor cursor, int rowNum);
}
