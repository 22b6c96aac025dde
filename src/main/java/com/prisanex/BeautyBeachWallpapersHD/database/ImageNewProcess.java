/*
 * Reads and inserts rows of the Image table for the image screens: all images, images of one album
 * or one category, and single inserts. Each method opens its own PrepareStatement; reads map rows
 * with ImageInfoMapper and inserts bind with ImageInfoBinder.
 */
package com.prisanex.BeautyBeachWallpapersHD.database;

import android.content.Context;

import com.prisanex.BeautyBeachWallpapersHD.database.binder.ImageInfoBinder;
import com.prisanex.BeautyBeachWallpapersHD.database.mapper.ImageInfoMapper;
import com.prisanex.BeautyBeachWallpapersHD.object.ImageNew;

import java.util.ArrayList;

public class ImageNewProcess {
	/**
	 * Four placeholders fill the named columns of the Image table, as bound by ImageInfoBinder;
	 * a row with a duplicate key is skipped silently.
	 */
	private static String STRING_SQL_INSERT_INTO_IMAGE = "INSERT OR IGNORE INTO "
			+ DBKeyConfig.TABLE_IMAGE + " (" + DBKeyConfig.COL_ID + ", " + DBKeyConfig.COL_NAME + ", " + DBKeyConfig.COL_ID_ALBUM + ", " + DBKeyConfig.COL_URL_IMAGE + ") VALUES (?,?,?,?)";

	public static ArrayList<ImageNew> getGrvNewImage(Context context) {
		PrepareStatement db_helper = new PrepareStatement(context);
		// The empty condition string selects every image.
		ArrayList<ImageNew> arr = db_helper.select(DBKeyConfig.TABLE_IMAGE,
				"*", "", new ImageInfoMapper());
		return arr;
	}

	public static ArrayList<ImageNew> getlsvImagebyIdAlbum(Context context,
			String IdAlbum) {
		PrepareStatement db_helper = new PrepareStatement(context);
		ArrayList<ImageNew> arr = db_helper.select(DBKeyConfig.TABLE_IMAGE,
				"*", DBKeyConfig.COL_ID_ALBUM + "='" + escapeSql(IdAlbum) + "'",
				new ImageInfoMapper());
		return arr;
	}

	public static ArrayList<ImageNew> getlsvImagebyIdCategory(Context context,
			String IdCategory) {
		PrepareStatement db_helper = new PrepareStatement(context);
		ArrayList<ImageNew> arr = db_helper.select(DBKeyConfig.TABLE_IMAGE,
				"*", DBKeyConfig.COL_ID_CATEGORY + "='" + escapeSql(IdCategory) + "'",
				new ImageInfoMapper());
		return arr;
	}

	public static boolean insertImage(Context context, ImageNew info) {
		PrepareStatement db_helper = new PrepareStatement(context);
		// Returns whatever the helper reports, and an image whose key already exists is skipped.
		return db_helper.insert(STRING_SQL_INSERT_INTO_IMAGE, info,
				new ImageInfoBinder());
	}

	// Doubles single quotes so a value stays inside its SQL string literal
	private static String escapeSql(String value) {
		// A null id passes through unchanged and is joined into the condition as the text null.
		return value == null ? null : value.replace("'", "''");
	}
}
