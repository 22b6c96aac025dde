package com.prisanex.AtoZAnimalsFlashcards.database;

import android.content.Context;

import com.prisanex.AtoZAnimalsFlashcards.database.binder.ImageInfoBinder;
import com.prisanex.AtoZAnimalsFlashcards.database.mapper.ImageInfoMapper;
import com.prisanex.AtoZAnimalsFlashcards.object.ImageNew;

import java.util.ArrayList;

public class ImageNewProcess {
    /**
     * Four placeholders, filled by ImageInfoBinder in the order of the named columns; OR IGNORE
     * skips a row that breaks a unique rule.
     */
    private static String STRING_SQL_INSERT_INTO_IMAGE = "INSERT OR IGNORE INTO " + DBKeyConfig.TABLE_IMAGE + " (" + DBKeyConfig.COL_ID + ", " + DBKeyConfig.COL_NAME + ", " + DBKeyConfig.COL_ID_ALBUM + ", " + DBKeyConfig.COL_URL_IMAGE + ") VALUES (?,?,?,?)";

    public static ArrayList<ImageNew> getGrvNewImage(Context context) {

        PrepareStatement prepareStatement = new PrepareStatement(context);

        // Unlike the two reads below, no condition is given here.
        return prepareStatement.select(DBKeyConfig.TABLE_IMAGE, "*", "", new ImageInfoMapper());
    }

    public static ArrayList<ImageNew> getlsvImagebyIdAlbum(Context context, String IdAlbum) {

        PrepareStatement prepareStatement = new PrepareStatement(context);

        // quotes are doubled so the id stays inside its SQL string literal
        return prepareStatement.select(DBKeyConfig.TABLE_IMAGE, "*", DBKeyConfig.COL_ID_ALBUM + "='" + String.valueOf(IdAlbum).replace("'", "''") + "'", new ImageInfoMapper());
    }

    public static ArrayList<ImageNew> getlsvImagebyIdCategory(Context context, String IdCategory) {

        PrepareStatement prepareStatement = new PrepareStatement(context);

        // quotes are doubled so the id stays inside its SQL string literal
        return prepareStatement.select(DBKeyConfig.TABLE_IMAGE, "*", DBKeyConfig.COL_ID_CATEGORY + "='" + String.valueOf(IdCategory).replace("'", "''") + "'", new ImageInfoMapper());
    }

    public static boolean insertImage(Context context, ImageNew imageInfo) {

        PrepareStatement prepareStatement = new PrepareStatement(context);

        return prepareStatement.insert(STRING_SQL_INSERT_INTO_IMAGE, imageInfo, new ImageInfoBinder());
    }
}
