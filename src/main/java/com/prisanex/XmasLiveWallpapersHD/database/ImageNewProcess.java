/*
 * Queries and inserts rows of the Image table as ImageNew objects: all images, images filtered by
 * album or by category id, and single inserts. Each call opens its own PrepareStatement and maps
 * rows with ImageInfoMapper.
 */
package com.prisanex.XmasLiveWallpapersHD.database;

import android.content.Context;

import com.prisanex.XmasLiveWallpapersHD.database.binder.ImageInfoBinder;
import com.prisanex.XmasLiveWallpapersHD.database.mapper.ImageInfoMapper;
import com.prisanex.XmasLiveWallpapersHD.object.ImageNew;

import java.util.ArrayList;

public class ImageNewProcess {

	/**
	 * INSERT OR IGNORE skips duplicates under the table's unique constraints. The four placeholders
	 * are filled by ImageInfoBinder in the order of the named columns.
	 */
	private static String STRING_SQL_INSERT_INTO_IMAGE = "INSERT OR IGNORE INTO "
			+ DBKeyConfig.TABLE_IMAGE + " (" + DBKeyConfig.COL_ID + ", " + DBKeyConfig.COL_NAME + ", " + DBKeyConfig.COL_ID_ALBUM + ", " + DBKeyConfig.COL_URL_IMAGE + ") VALUES (?,?,?,?)";

	public static ArrayList<ImageNew> getGrvNewImage(Context context) {
		PrepareStatement ps = new PrepareStatement(context);
		return ps.select(DBKeyConfig.TABLE_IMAGE, "*", "", new ImageInfoMapper());
	}

	public static ArrayList<ImageNew> getlsvImagebyIdAlbum(Context context,
			String IdAlbum) {
		PrepareStatement ps = new PrepareStatement(context);
		// Builds a where clause such as IdAlbum='7' for album id 7; a null id becomes the text
		// null inside the quotes.
		return ps.select(DBKeyConfig.TABLE_IMAGE, "*", DBKeyConfig.COL_ID_ALBUM
				+ "='" + escapeSql(IdAlbum) + "'", new ImageInfoMapper());
	}
	
	public static ArrayList<ImageNew> getlsvImagebyIdCategory(Context context,
			String IdCategory) {
		PrepareStatement ps = new PrepareStatement(context);
		// Same pattern on the IdCategory column, so images can be listed by category as well as by
		// album.
		return ps.select(DBKeyConfig.TABLE_IMAGE, "*",
				DBKeyConfig.COL_ID_CATEGORY + "='" + escapeSql(IdCategory)+ "'",
				new ImageInfoMapper());
	}
	

	public static boolean insertImage(Context context, ImageNew imageInfo) {
		PrepareStatement ps = new PrepareStatement(context);
		return ps.insert(STRING_SQL_INSERT_INTO_IMAGE, imageInfo,
				new ImageInfoBinder());
	}

	// Doubles single quotes so the value stays inside its SQL string literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
