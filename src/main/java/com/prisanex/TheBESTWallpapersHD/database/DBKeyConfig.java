/*
 * Names the tables and columns of the local database as static strings that the Process classes
 * splice into their SQL. The fields are not final, and the insert statements in the Process
 * classes copy them when those classes load. Reassigning one later reaches only SQL built
 * afterward, such as the select and delete calls.
 */
package com.prisanex.TheBESTWallpapersHD.database;

/**
 * @description: Class is static Key columns table.
 */
public final class DBKeyConfig {
	// table image
	public static String TABLE_IMAGE = "Image";
	public static String COL_ID = "Id";
	public static String COL_NAME = "Name";
	public static String COL_LISTUSERLIKE = "ListUserLike";
	/**
	 * Same value as COL_IDALBUM below; both name the album id column.
	 */
	public static String COL_ID_ALBUM = "IdAlbum";
	public static String COL_ID_CATEGORY = "IdCategory";
	public static String COL_URL_IMAGE = "URLImage";

	// table album
	public static String TABLE_ALBUM = "Album";
	public static String COL_IDALBUM = "IdAlbum";
	public static String COL_NAMEALBUM = "NameAlbum";
	/**
	 * Same value as COL_URL_IMAGE; the category table's column differs only in letter case.
	 */
	public static String COL_IMAGE_URL = "URLImage";
	public static String COL_NUMBER_ALBUM = "Number";

	// table category
	public static String TABLE_CATEGORY = "Category";
	public static String COL_IDCATEGORY = "IdCategory";
	public static String COL_NAMECATEGORY = "NameCategory";
	public static String COL_URL_IMAGE_CATEGORY = "UrlImage";
	public static String COL_NUMBER_Category = "Number";

	// table comment
	public static String TABLE_COMMENT = "Comment";
	public static String COL_IDCOMMENT = "Id";
	public static String COL_IDIMAGE = "IdImage";
	public static String COL_USERNAME = "UserName";
	public static String COL_CREATEDATE = "CreateDate";
	public static String COL_CONTENT = "Content";

	// table user
	public static String TABLE_USER = "User";
	public static String COL_ID_USER = "Id";
	public static String COL_USER_NAME = "UserName";
	public static String COL_PASSWORD = "Password";

	// table bookmark
	public static String TABLE_BOOKMARK = "Bookmark";
	public static String COL_ID_BOOKMARK = "IdBookmark";
	public static String COL_URL_IMAGE_BOOKMARK = "UrlImageBookmark";

}
