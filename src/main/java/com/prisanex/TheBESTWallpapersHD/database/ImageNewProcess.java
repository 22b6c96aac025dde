/*
 * Reads ImageNew rows from the Image table, either all of them or only those of one album or one
 * category, and inserts one image. Each call goes through a fresh PrepareStatement, and rows are
 * mapped with ImageInfoMapper.
 */
package com.prisanex.TheBESTWallpapersHD.database;

import android.content.Context;

import com.prisanex.TheBESTWallpapersHD.database.binder.ImageInfoBinder;
import com.prisanex.TheBESTWallpapersHD.database.mapper.ImageInfoMapper;
import com.prisanex.TheBESTWallpapersHD.object.ImageNew;

import java.util.ArrayList;

/**
 *process of image
 */
public class ImageNewProcess {
	/**
	 * Four positional values, so ImageInfoBinder must bind them in the order of the named columns.
	 * A row that conflicts with a unique constraint is ignored.
	 */
	private static String STRING_SQL_INSERT_INTO_IMAGE = "INSERT OR IGNORE INTO " + DBKeyConfig.TABLE_IMAGE + " (" + DBKeyConfig.COL_ID + ", " + DBKeyConfig.COL_NAME + ", " + DBKeyConfig.COL_ID_ALBUM + ", " + DBKeyConfig.COL_URL_IMAGE + ") VALUES (?,?,?,?)";
	public static ArrayList<ImageNew> getGrvNewImage(Context context) {
		PrepareStatement prepare = new PrepareStatement(context);
		// The empty string is passed as the condition.
		return prepare.select(DBKeyConfig.TABLE_IMAGE, "*", "", new ImageInfoMapper());
	}
	
	public static ArrayList<ImageNew> getlsvImagebyIdAlbum(Context context, String idalbum) {
		PrepareStatement prepare = new PrepareStatement(context);
		// The id is quoted as a SQL literal with single quotes doubled, so a'b becomes 'a''b';
		// String.valueOf turns null into the text null.
		return prepare.select(DBKeyConfig.TABLE_IMAGE, "*", DBKeyConfig.COL_ID_ALBUM + "='" + String.valueOf(idalbum).replace("'", "''") + "'", new ImageInfoMapper());
	}
	
	public static ArrayList<ImageNew> getlsvImagebyIdCategory(Context context, String idcategory) {
		PrepareStatement prepare = new PrepareStatement(context);
		// Same quoting as the album filter, applied to the category column.
		return prepare.select(DBKeyConfig.TABLE_IMAGE, "*", DBKeyConfig.COL_ID_CATEGORY + "='" + String.valueOf(idcategory).replace("'", "''") + "'", new ImageInfoMapper());
	}
	
	public static boolean insertImage(Context context, ImageNew info) {
		PrepareStatement prepare = new PrepareStatement(context);
		// Returns the boolean result of PrepareStatement.insert unchanged.
		return prepare.insert(STRING_SQL_INSERT_INTO_IMAGE, info, new ImageInfoBinder());
	}
}
