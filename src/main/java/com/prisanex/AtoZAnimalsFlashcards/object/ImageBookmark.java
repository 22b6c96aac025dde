/*
 * Pairs an image id with a bookmark string, and both start as empty strings when built with the
 * no-arg constructor.
 */
package com.prisanex.AtoZAnimalsFlashcards.object;

public class ImageBookmark {
	private String IdImage;

	private String imageBookmark;

	public ImageBookmark() {
		IdImage = "";
		imageBookmark = "";
	}

	public ImageBookmark(String id, String imagebookmark) {

		this.IdImage = id;
		this.imageBookmark = imagebookmark;
	}

	public String getIdImage() {
		return IdImage;
	}

	public void setIdImage(String idImage) {
		this.IdImage = idImage;
	}

	public String getImageBookmark() {
		return imageBookmark;
	}

	public void setImageBookmark(String imageBookmark) {
		this.imageBookmark = imageBookmark;
	}
}
