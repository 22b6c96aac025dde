package com.prisanex.BettaFishWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

/**
 * @brief ParameterBinder interface is used to insert data into SQLiteDatabase.
 */
public interface ParameterBinder {

	/**
	 * This method will bind all the objects parameters from the passed in o
	 * to the prepared insert statement.
	 */

	void bind(SQLiteStatement statement, Object o);

}
