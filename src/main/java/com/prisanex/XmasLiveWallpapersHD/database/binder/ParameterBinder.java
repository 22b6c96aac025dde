/*
 * Contract for writing one model object's fields into a prepared statement's parameters.
 */
package com.prisanex.XmasLiveWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

public interface ParameterBinder {
	void bind( SQLiteStatement st, Object object);
	
}
