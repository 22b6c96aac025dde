/*
 * Reads one column of the cursor's current row by name. It gives a fixed default instead of an
 * error when the cursor or name is null, the name is empty, or the column is absent: an empty
 * string, false or zero.
 */
package com.prisanex.AtoZAnimalsFlashcards.database;

import android.database.Cursor;

public class CursorParseUtility {

    public static String getString(Cursor row, String columName) {
        // getColumnIndex returns -1 for an unknown name, so it is checked before reading; a SQL
        // NULL in the column also comes back as an empty string.
        if (row != null && columName != null && !columName.equalsIgnoreCase("") && row.getColumnIndex(columName) != -1) {
            return row.getString(row.getColumnIndex(columName)) != null ? row.getString(row.getColumnIndex(columName)) : "";
        } else
            return "";
    }

    public static boolean getBoolean(Cursor row, String columnName) {
        if (row != null && columnName != null && !columnName.equalsIgnoreCase("") && row.getColumnIndex(columnName) != -1 && row.getString(row.getColumnIndex(columnName)) != null) {
            // Only the text "1" counts as true, so "true", "0" and NULL all give false.
            return row.getString(row.getColumnIndex(columnName)).equalsIgnoreCase("1");
        } else
            return false;
    }

    public static double getDouble(Cursor row, String columName) {
        if (row != null && columName != null && !columName.equalsIgnoreCase("") && row.getColumnIndex(columName) != -1)
            return row.getDouble(row.getColumnIndex(columName));
        else
            return 0;
    }

    public static int getInt(Cursor row, String columName) {
        if (row != null && columName != null && !columName.equalsIgnoreCase("") && row.getColumnIndex(columName) != -1)
            return row.getInt(row.getColumnIndex(columName));
        else
            return 0;
    }
}
