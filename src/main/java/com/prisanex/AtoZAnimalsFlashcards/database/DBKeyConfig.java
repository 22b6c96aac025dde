/*
 * Names the SQLite tables and columns as string constants, which the query and insert code joins
 * into its SQL. Several constants share one value, such as COL_ID_ALBUM and COL_IDALBUM, which are
 * both "IdAlbum", so either one names that column. Renaming a column in the database means
 * changing each constant that holds its name.
 */
package com.prisanex.AtoZAnimalsFlashcards.database;

public final class DBKeyConfig {

    public static String TABLE_IMAGE = "Image";
    /**
     * The comment and user tables also use "Id", through their own constants COL_IDCOMMENT and
     * COL_ID_USER.
     */
    public static String COL_ID = "Id";
    public static String COL_NAME = "Name";
    public static String COL_LISTUSERLIKE = "ListUserLike";
    public static String COL_ID_ALBUM = "IdAlbum";
    public static String COL_ID_CATEGORY = "IdCategory";
    /**
     * COL_IMAGE_URL also holds "URLImage", while the category column is spelled "UrlImage"; SQLite
     * matches column names without regard to case.
     */
    public static String COL_URL_IMAGE = "URLImage";
    public static String TABLE_ALBUM = "Album";
    public static String COL_IDALBUM = "IdAlbum";
    public static String COL_NAMEALBUM = "NameAlbum";
    public static String COL_IMAGE_URL = "URLImage";
    public static String COL_NUMBER_ALBUM = "Number";
    public static String TABLE_CATEGORY = "Category";
    public static String COL_IDCATEGORY = "IdCategory";
    public static String COL_NAMECATEGORY = "NameCategory";
    public static String COL_URL_IMAGE_CATEGORY = "UrlImage";
    public static String COL_NUMBER_Category = "Number";
    public static String TABLE_COMMENT = "Comment";
    public static String COL_IDCOMMENT = "Id";
    public static String COL_IDIMAGE = "IdImage";
    public static String COL_USERNAME = "UserName";
    public static String COL_CREATEDATE = "CreateDate";
    public static String COL_CONTENT = "Content";
    public static String TABLE_USER = "User";
    public static String COL_ID_USER = "Id";
    public static String COL_USER_NAME = "UserName";
    public static String COL_PASSWORD = "Password";
    public static String TABLE_BOOKMARK = "Bookmark";
    /**
     * These two columns are the ones BookmarkProcess deletes by, matching a row on both values.
     */
    public static String COL_ID_BOOKMARK = "IdBookmark";
    public static String COL_URL_IMAGE_BOOKMARK = "UrlImageBookmark";
}
