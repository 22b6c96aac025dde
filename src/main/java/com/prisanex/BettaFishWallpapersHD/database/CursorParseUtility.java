/*
 * Reads one column of the cursor's current row by name. Each getter falls back to a default ("",
 * false or 0) when the cursor or the name is null, when the name is empty, or when the column is
 * not in the result.
 */
package com.prisanex.BettaFishWallpapersHD.database;

import android.database.Cursor;

public class CursorParseUtility {
	public static String getString(Cursor c, String colName) {

		if (c == null || colName == null || colName.equalsIgnoreCase("")
				|| c.getColumnIndex(colName) == -1)
			return "";

		// COLUMN EXIST IN TABLE
		String value = c.getString(c.getColumnIndex(colName));
		if (value != null)
			return value;

		return "";
	}

	public static boolean getBoolean(Cursor c, String colName) {

		if (c == null || colName == null || colName.equalsIgnoreCase("")
				|| c.getColumnIndex(colName) == -1)
			return false;

		// COLUMN EXIST IN TABLE
		String value = c.getString(c.getColumnIndex(colName));
		// Only the text "1" counts as true: a stored 1 reads back as "1" and gives true, while
		// "true" or "0" gives false.
		if (value != null)
			return value.equalsIgnoreCase("1");

		return false;
	}

	public static double getDouble(Cursor c, String colName) {

		if (c == null || colName == null || colName.equalsIgnoreCase("")
				|| c.getColumnIndex(colName) == -1)
			return 0;

		// COLUMN EXIST IN TABLE
		return c.getDouble(c.getColumnIndex(colName));
	}

	public static int getInt(Cursor c, String colName) {

		if (c == null || colName == null || colName.equalsIgnoreCase("")
				|| c.getColumnIndex(colName) == -1)
			return 0;

		// COLUMN EXIST IN TABLE
		return c.getInt(c.getColumnIndex(colName));
	}

}
