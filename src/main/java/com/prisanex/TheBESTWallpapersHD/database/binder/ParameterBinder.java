/*
 * Contract for copying one object's fields into the numbered parameters of a prepared SQLite
 * statement.
 */
package com.prisanex.TheBESTWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

public interface ParameterBinder {
	/**
	 * Implementations cast object to their own type, so passing the wrong type throws
	 * ClassCastException.
	 */
	void bind(SQLiteStatement st, Object object);
}
