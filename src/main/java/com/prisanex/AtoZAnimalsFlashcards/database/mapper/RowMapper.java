/*
 * Contract for turning the cursor's current row into one object of type E.
 */
package com.prisanex.AtoZAnimalsFlashcards.database.mapper;

import android.database.Cursor;

public interface RowMapper<E> {
    public abstract E mapRow(Cursor cursor, int rowNum);
}
