package com.prisanex.BettaFishWallpapersHD.database;

import android.database.Cursor;

/**
 * Each getter returns a default ("", false or 0) when the cursor or column name is null or empty,
 * or the column is not in the result.
 */
public class CursorParseUtility {
	public static String getString(Cursor c, String colName) {

		if (c == null || colName == null || colName.equalsIgnoreCase("")
				|| c.getColumnIndex(colName) == -1)
			return "";

		String value = null;

		// COLUMN EXIST IN TABLE
		value = c.getString(c.getColumnIndex(colName));
		if (value != null)
			return c.getString(c.getColumnIndex(colName));

		return "";
	}

	public static boolean getBoolean(Cursor c, String colName) {

		if (c == null || colName == null || colName.equalsIgnoreCase("")
				|| c.getColumnIndex(colName) == -1)
			return false;

		String value = null;

		// COLUMN EXIST IN TABLE
		value = c.getString(c.getColumnIndex(colName));
		if (value != null)
			return c.getString(c.getColumnIndex(colName)).equalsIgnoreCase("1");

		return false;
	}

	public static double getDouble(Cursor c, String colName) {

		if (c == null || colName == null || colName.equalsIgnoreCase("")
				|| c.getColumnIndex(colName) == -1)
			return 0;

		// COLUMN EXIST IN TABLE
		if (c.getColumnIndex(colName) != -1) {
			double value = c.getDouble(c.getColumnIndex(colName));
			return value;
		}
		return 0;
	}

	public static int getInt(Cursor c, String colName) {

		if (c == null || colName == null || colName.equalsIgnoreCase("")
				|| c.getColumnIndex(colName) == -1)
			return 0;

		// COLUMN EXIST IN TABLE
		if (c.getColumnIndex(colName) != -1) {
			int value = c.getInt(c.getColumnIndex(colName));
			return value;
		}
		return 0;
	}

}
