/*
 * Reads images from the image table, either all of them or filtered by album or category id, and
 * inserts one image at a time. Each call opens its own PrepareStatement. Reads map rows through
 * ImageInfoMapper, and each filter is SQL text built from a column name and an escaped id.
 */
package com.prisanex.BettaFishWallpapersHD.database;

import android.content.Context;

import com.prisanex.BettaFishWallpapersHD.database.binder.ImageInfoBinder;
import com.prisanex.BettaFishWallpapersHD.database.mapper.ImageInfoMapper;
import com.prisanex.BettaFishWallpapersHD.object.ImageNew;

import java.util.ArrayList;

public class ImageNewProcess {
	public static ArrayList<ImageNew> getGrvNewImage(Context context) {
		PrepareStatement prepareStatement = new PrepareStatement(context);

		ArrayList<ImageNew> arrImgNew = prepareStatement
				.select(DBKeyConfig.TABLE_IMAGE, "*", "", new ImageInfoMapper());
		return arrImgNew;
	}

	public static ArrayList<ImageNew> getlsvImagebyIdAlbum(Context context,
			String IdAlbum) {
		PrepareStatement prepareStatement = new PrepareStatement(context);

		ArrayList<ImageNew> arrImage = prepareStatement
				.select(DBKeyConfig.TABLE_IMAGE, "*", DBKeyConfig.COL_ID_ALBUM
						+ "='" + escapeSql(IdAlbum) + "'", new ImageInfoMapper());
		return arrImage;
	}

	public static ArrayList<ImageNew> getlsvImagebyIdCategory(Context context,
			String IdCategory) {
		PrepareStatement prepareStatement = new PrepareStatement(context);

		ArrayList<ImageNew> arrImage = prepareStatement
				.select(DBKeyConfig.TABLE_IMAGE, "*",
						DBKeyConfig.COL_ID_CATEGORY + "='" + escapeSql(IdCategory) + "'",
						new ImageInfoMapper());
		return arrImage;
	}

	/**
	 * Four values bound by ImageInfoBinder in the order of the named columns; OR IGNORE skips a
	 * row that breaks a uniqueness constraint.
	 */
	private static String STRING_SQL_INSERT_INTO_IMAGE = "INSERT OR IGNORE INTO "
			+ DBKeyConfig.TABLE_IMAGE + " (" + DBKeyConfig.COL_ID + ", " + DBKeyConfig.COL_NAME + ", " + DBKeyConfig.COL_ID_ALBUM + ", " + DBKeyConfig.COL_URL_IMAGE + ") VALUES (?,?,?,?)";

	public static boolean insertImage(Context context, ImageNew image) {
		PrepareStatement prepareStatement = new PrepareStatement(context);
		return prepareStatement.insert(STRING_SQL_INSERT_INTO_IMAGE, image,
				new ImageInfoBinder());
	}

	// doubles single quotes so the value stays inside the SQL string literal
	private static String escapeSql(String value) {
		// A null id stays null, and string concatenation then turns it into a condition such as
		// IdAlbum='null'.
		return value == null ? null : value.replace("'", "''");
	}

}
