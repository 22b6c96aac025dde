/*
 * Contract for copying one object's fields into a prepared statement's parameters.
 */
package com.prisanex.AtoZAnimalsFlashcards.database.binder;

import android.database.sqlite.SQLiteStatement;

public interface ParameterBinder {

	public void bind(SQLiteStatement statement, Object object);
}
