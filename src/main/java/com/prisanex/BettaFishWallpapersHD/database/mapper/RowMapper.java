/*
 * Contract for turning a cursor's current row into one object of type E.
 */
package com.prisanex.BettaFishWallpapersHD.database.mapper;

import android.database.Cursor;

public interface RowMapper<E> {

	
	public E mapRow(Cursor cursor, @SuppressWarnings("unused") int rowNum);
}
