/*
 * Pairs an image id with a bookmarked image string. Both fields start empty and stay as set, with
 * no checks.
 */
package com.prisanex.BettaFishWallpapersHD.object;

public class ImageBookmark {
	private String IdImage;
	private String imageBookmark;
	
	public ImageBookmark() {
		IdImage="";
		imageBookmark="";
	}
	public ImageBookmark(String id, String imagebookmark) {
	IdImage = id;
	imageBookmark = imagebookmark;
	}
	public String getIdImage() {
		return IdImage;
	}
	
	public void setIdImage(String idImage) {
		IdImage = idImage;
	}
	public String getImageBookmark() {
		return imageBookmark;
	}
	
	public void setImageBookmark(String imageBookmark) {
		this.imageBookmark = imageBookmark;
	}  
 
}
