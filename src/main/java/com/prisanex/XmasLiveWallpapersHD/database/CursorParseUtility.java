/*
 * Reads typed values from the current row of a Cursor by column name, returning a default instead
 * of failing when the cursor or name is null, the name is empty, or no such column exists.
 */
package com.prisanex.XmasLiveWallpapersHD.database;

import android.database.Cursor;

public class CursorParseUtility {
	public static String getString(Cursor row, String columName) {

		String result = "";
		if (row == null || columName == null
				|| columName.equalsIgnoreCase("")
				|| row.getColumnIndex(columName) == -1)
			return result;
		// A SQL NULL also yields the empty string, not null.
		if (row.getString(row.getColumnIndex(columName)) != null)
			result = row.getString(row.getColumnIndex(columName));
		return result;
	}

	public static boolean getBoolean(Cursor row, String columName) {

		boolean result = false;
		if (row == null || columName == null
				|| columName.equalsIgnoreCase("")
				|| row.getColumnIndex(columName) == -1)
			return result;
		// Only the text 1 reads as true; 0, true or NULL all give false.
		if (row.getString(row.getColumnIndex(columName)) != null)
			result = row.getString(row.getColumnIndex(columName))
					.equalsIgnoreCase("1");
		return result;
	}

	public static double getDouble(Cursor row, String columName) {

		double result = 0;
		if (row == null || columName == null
				|| columName.equalsIgnoreCase("")
				|| row.getColumnIndex(columName) == -1)
			return result;
		// Unlike getString and getBoolean, no null check is made here; the value comes straight
		// from the cursor.
		result = row.getDouble(row.getColumnIndex(columName));
		return result;
	}

	public static int getInt(Cursor row, String columName) {

		int result = 0;
		if (row == null || columName == null
				|| columName.equalsIgnoreCase("")
				|| row.getColumnIndex(columName) == -1)
			return result;
		result = row.getInt(row.getColumnIndex(columName));
		return result;
	}

	
}
