/*
 * Names the tables and columns that the database classes paste into SQL text, so each value must
 * match the schema of the database those classes open. The fields are public and not final. The
 * insert statements in the Process classes are built from these fields once, when those classes
 * load, so reassigning a field later would not change those statements.
 */
package com.prisanex.BettaFishWallpapersHD.database;

/**
 * The <code>DBKeyConfig</code> class contains database configuration
 * information.
 */
public final class DBKeyConfig {
	/*****************IMAGE TABLE******************/
	public static String TABLE_IMAGE = "Image";
	/**
	 * ImageNewProcess uses these for its album and category filters and for the named columns of
	 * its insert.
	 */
	public static String COL_ID = "Id";
	public static String COL_NAME = "Name";
	public static String COL_LISTUSERLIKE = "ListUserLike";
	public static String COL_ID_ALBUM = "IdAlbum";
	public static String COL_ID_CATEGORY = "IdCategory";
	public static String COL_URL_IMAGE = "URLImage";

	/*****************Album TABLE******************/
	public static String TABLE_ALBUM = "Album";
	/**
	 * Holds the same text as COL_ID_ALBUM, and COL_IMAGE_URL below holds the same text as
	 * COL_URL_IMAGE.
	 */
	public static String COL_IDALBUM = "IdAlbum";
	public static String COL_NAMEALBUM = "NameAlbum";
	public static String COL_IMAGE_URL= "URLImage";
	public static String COL_NUMBER_ALBUM = "Number";
	
	/*****************Category TABLE******************/
	public static String TABLE_CATEGORY = "Category";
	public static String COL_IDCATEGORY = "IdCategory";
	public static String COL_NAMECATEGORY = "NameCategory";
	public static String COL_URL_IMAGE_CATEGORY = "UrlImage";
	public static String COL_NUMBER_Category = "Number";
	
	/*****************Comment TABLE******************/
	public static String TABLE_COMMENT = "Comment";
	public static String COL_IDCOMMENT = "Id";
	public static String COL_IDIMAGE = "IdImage";
	public static String COL_USERNAME = "UserName";
	public static String COL_CREATEDATE = "CreateDate";
	public static String COL_CONTENT = "Content";
	
	/*****************User TABLE*********************/
	public static String TABLE_USER = "User";
	public static String COL_ID_USER = "Id";
	public static String COL_USER_NAME = "UserName";
	public static String COL_PASSWORD = "Password";
	
	/*****************Bookmark TABLE*********************/
	public static String TABLE_BOOKMARK = "Bookmark";
	/**
	 * Both of these columns appear in the delete condition in BookmarkProcess.
	 */
	public static String COL_ID_BOOKMARK = "IdBookmark";
	public static String COL_URL_IMAGE_BOOKMARK = "UrlImageBookmark";
	
	

}
