package com.prisanex.TheBESTWallpapersHD.object;

/**
 * Pairs an image id with its bookmarked image. The default constructor sets both fields to "", so
 * its getters return no nulls until a setter stores one.
 */
public class ImageBookmark {
	private String IdImage;
	private String imageBookmark;

	/**
	 * Instantiates a new empty bookmark.
	 */
	public ImageBookmark() {
		IdImage = "";
		imageBookmark = "";
	}

	/**
	 * Instantiates a new bookmark.
	 * 
	 * @param id
	 *            the image id
	 * @param imagebookmark
	 *            the image
	 */
	public ImageBookmark(String id, String imagebookmark) {
		this.IdImage = id;
		this.imageBookmark = imagebookmark;
	}

	/**
	 * Gets the image id.
	 * 
	 * @return the image id
	 */
	public String getIdImage() {
		return IdImage;
	}

	/**
	 * Sets the image id.
	 * 
	 * @param idImage
	 *            the new id
	 */
	public void setIdImage(String idImage) {
		IdImage = idImage;
	}

	/**
	 * Gets the image.
	 * 
	 * @return the image
	 */
	public String getImageBookmark() {
		return imageBookmark;
	}

	/**
	 * Sets the image.
	 * 
	 * @param imagebookmark
	 *            the new image
	 */
	public void setImageBookmark(String imagebookmark) {
		imageBookmark = imagebookmark;
	}

}
