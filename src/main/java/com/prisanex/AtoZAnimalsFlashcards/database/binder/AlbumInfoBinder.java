/*
 * Binds an Album's id, image and name to parameters 1 to 3 of a prepared SQLite statement; any
 * other object type fails the cast.
 */
package com.prisanex.AtoZAnimalsFlashcards.database.binder;

import android.database.sqlite.SQLiteStatement;

import com.prisanex.AtoZAnimalsFlashcards.object.Album;

public class AlbumInfoBinder implements ParameterBinder {
    @Override
    public void bind(SQLiteStatement statement, Object object) {
        Album album = (Album) object;
        statement.bindString(1, album.getIdAlbum());
        statement.bindString(2, album.getAlbumImage());
        statement.bindString(3, album.getName());
    }
}
