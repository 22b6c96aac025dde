/*
 * Reads typed values from the current row of a Cursor by column name, and returns a default
 * instead of failing when the cursor is null, the name is null or empty, or the column is absent.
 */
package com.prisanex.BeautyBeachWallpapersHD.database;

import android.database.Cursor;

public class CursorParseUtility {
	public static String getString(Cursor row, String columName) {
		// An absent column and a SQL NULL both give "", so callers never get null from this
		// method.
		String result = "";
		if (row != null) {
			if (columName != null && !columName.equalsIgnoreCase("")) {
				// getColumnIndex returns -1 for an unknown name, which leaves the default in
				// place.
				if (row.getColumnIndex(columName) != -1)
					result = row.getString(row.getColumnIndex(columName)) != null ? row
							.getString(row.getColumnIndex(columName)) : "";
			}
		}
		return result;
	}

	public static boolean getBoolean(Cursor row, String columName) {
		boolean result = false;
		if (row != null) {
			if (columName != null && !columName.equalsIgnoreCase("")) {
				if (row.getColumnIndex(columName) != -1) {
					// Only the text "1" (case ignored) counts as true, so "true", "0" and NULL all
					// give false.
					if (row.getString(row.getColumnIndex(columName)) != null)
						result = row.getString(row.getColumnIndex(columName))
								.equalsIgnoreCase("1");
				}
			}
		}
		return result;
	}

	public static double getDouble(Cursor row, String columName) {
		double result = 0;
		if (row != null) {
			if (columName != null && !columName.equalsIgnoreCase("")) {
				// A NULL cell becomes 0 through Cursor.getDouble, the same as an absent column.
				if (row.getColumnIndex(columName) != -1)
					result = row.getDouble(row.getColumnIndex(columName));
			}
		}
		return result;
	}

	public static int getInt(Cursor row, String columName) {
		int result = 0;
		if (row != null) {
			if (columName != null && !columName.equalsIgnoreCase("")) {
				if (row.getColumnIndex(columName) != -1)
					result = row.getInt(row.getColumnIndex(columName));
			}
		}
		// Returns 0 for an absent column, so 0 cannot tell a missing column from a stored zero.
		return result;
	}
}
