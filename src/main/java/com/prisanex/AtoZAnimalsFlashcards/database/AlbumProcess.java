/*
 * Loads every row of the album table as Album objects with no filter, using a new PrepareStatement
 * for each call and AlbumInfoMapper to build each object from a row.
 */
package com.prisanex.AtoZAnimalsFlashcards.database;

import android.content.Context;

import com.prisanex.AtoZAnimalsFlashcards.database.mapper.AlbumInfoMapper;
import com.prisanex.AtoZAnimalsFlashcards.object.Album;

import java.util.ArrayList;

public class AlbumProcess {
    public static ArrayList<Album> getListAlbum(Context context) {

        PrepareStatement prepareStatement = new PrepareStatement(context);

        return prepareStatement.select(DBKeyConfig.TABLE_ALBUM, "*", "", new AlbumInfoMapper());
    }
}
