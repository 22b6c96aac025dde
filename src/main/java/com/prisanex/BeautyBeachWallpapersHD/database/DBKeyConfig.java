/*
 * Names the SQLite tables and columns for the database helpers, grouped by table. Several
 * constants share one string across tables, so a lookup by name finds the column only in the table
 * being read.
 */
package com.prisanex.BeautyBeachWallpapersHD.database;

public final class DBKeyConfig {

	// Image
	public static String TABLE_IMAGE = "Image";
	/**
	 * "Id" is also the value of COL_IDCOMMENT and COL_ID_USER.
	 */
	public static String COL_ID = "Id";
	public static String COL_NAME = "Name";
	public static String COL_LISTUSERLIKE = "ListUserLike";
	/**
	 * Same string as COL_IDALBUM, so either constant names the album column.
	 */
	public static String COL_ID_ALBUM = "IdAlbum";
	public static String COL_ID_CATEGORY = "IdCategory";
	public static String COL_URL_IMAGE = "URLImage";

	// Album
	public static String TABLE_ALBUM = "Album";
	public static String COL_IDALBUM = "IdAlbum";
	public static String COL_NAMEALBUM = "NameAlbum";
	/**
	 * Same string as COL_URL_IMAGE, while the category column differs only in case as "UrlImage".
	 */
	public static String COL_IMAGE_URL = "URLImage";
	public static String COL_NUMBER_ALBUM = "Number";

	// Category
	public static String TABLE_CATEGORY = "Category";
	public static String COL_IDCATEGORY = "IdCategory";
	public static String COL_NAMECATEGORY = "NameCategory";
	public static String COL_URL_IMAGE_CATEGORY = "UrlImage";
	public static String COL_NUMBER_Category = "Number";

	// Comment
	public static String TABLE_COMMENT = "Comment";
	public static String COL_IDCOMMENT = "Id";
	public static String COL_IDIMAGE = "IdImage";
	public static String COL_USERNAME = "UserName";
	public static String COL_CREATEDATE = "CreateDate";
	public static String COL_CONTENT = "Content";

	// User
	public static String TABLE_USER = "User";
	public static String COL_ID_USER = "Id";
	public static String COL_USER_NAME = "UserName";
	public static String COL_PASSWORD = "Password";

	// BookMark
	public static String TABLE_BOOKMARK = "Bookmark";
	/**
	 * deleteBookmark matches this column together with COL_URL_IMAGE_BOOKMARK.
	 */
	public static String COL_ID_BOOKMARK = "IdBookmark";
	public static String COL_URL_IMAGE_BOOKMARK = "UrlImageBookmark";

}
