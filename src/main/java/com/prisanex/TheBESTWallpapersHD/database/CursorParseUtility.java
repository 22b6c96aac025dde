/*
 * Reads one column of a cursor's current row by name. It returns a default instead of failing when
 * the cursor is null, the name is null or empty, or the column is missing.
 */
package com.prisanex.TheBESTWallpapersHD.database;

import android.database.Cursor;

/**
 * @description: Helper for reading cursor columns.
 */
public class CursorParseUtility {
	public static String getString(Cursor rs, String columName) {
		if(rs == null || columName == null || columName.equalsIgnoreCase("")){
			return "";
		}
		if(rs.getColumnIndex(columName) == -1){
			return "";
		}
		// A SQL NULL also comes back as the empty string.
		return rs.getString(rs.getColumnIndex(columName)) != null ? rs.getString(rs.getColumnIndex(columName)) : "";
	}
	
	public static boolean getBoolean(Cursor rs, String columName) {
		if(rs == null || columName == null || columName.equalsIgnoreCase("")){
			return false;
		}
		if(rs.getColumnIndex(columName) == -1){
			return false;
		}
		// True only for the text "1" (case ignored), so "true" or "2" read as false.
		return rs.getString(rs.getColumnIndex(columName)) != null ? rs.getString(rs.getColumnIndex(columName)).equalsIgnoreCase("1") : false;
	}
	
	public static double getDouble(Cursor rs, String columName) {
		if(rs == null || columName == null || columName.equalsIgnoreCase("")){
			return 0;
		}
		if(rs.getColumnIndex(columName) == -1){
			return 0;
		}
		return rs.getDouble(rs.getColumnIndex(columName));
	}
	
	public static int getInt(Cursor rs, String columName) {
		if(rs == null || columName == null || columName.equalsIgnoreCase("")){
			return 0;
		}
		if(rs.getColumnIndex(columName) == -1){
			return 0;
		}
		// Unlike the string readers, a NULL value is left to the cursor's own getInt handling.
		return rs.getInt(rs.getColumnIndex(columName));
	}
}
