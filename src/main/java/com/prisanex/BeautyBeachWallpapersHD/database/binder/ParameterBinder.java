/*
 * Contract for writing one model object into a compiled statement's parameters.
 */
package com.prisanex.BeautyBeachWallpapersHD.database.binder;

import android.database.sqlite.SQLiteStatement;

public interface ParameterBinder {
    void bind(SQLiteStatement st, Object object);
}
