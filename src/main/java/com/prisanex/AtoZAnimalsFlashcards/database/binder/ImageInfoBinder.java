/*
 * Binds an ImageNew's id, name, album id and URL to parameters 1 to 4 of a prepared SQLite
 * statement; a non-ImageNew argument throws ClassCastException at the cast.
 */
package com.prisanex.AtoZAnimalsFlashcards.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.AtoZAnimalsFlashcards.object.ImageNew;

public class ImageInfoBinder implements ParameterBinder {
    @Override
    public void bind(SQLiteStatement statement, Object object) {
        ImageNew imageinfo = (ImageNew) object;
        statement.bindString(1, imageinfo.getIdImage());
        statement.bindString(2, imageinfo.getNameImage());
        statement.bindString(3, imageinfo.getIdAlbum());
        statement.bindString(4, imageinfo.getUrlImage());
    }
}
