/*
 * Holds one album's name, image path, icNext value and id as strings, which the parser fills
 * through setters. The no-argument constructor starts every field at an empty string, so getters
 * return "" rather than null until set.
 */
package com.prisanex.BettaFishWallpapersHD.object;

public class Album {
	private String Name;
	private String AlbumImage;
	public String icNext;
	private String IdAlbum;
	public Album() {
		Name = "";
		AlbumImage = "";
		icNext = "";
		IdAlbum = "";
	}
	public Album(String name, String albumImage, String icnext, String idalbum, String number) {
		Name=name;
		AlbumImage=albumImage;
		icNext=icnext;
		IdAlbum=idalbum;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		this.Name = name;
	}
	/**
	 * Derives the thumbnail path on each call by replacing every ".jpg", ".png" or ".gif" with
	 * "-thumb.jpg", so "red.png" becomes "red-thumb.jpg". A null image path throws here.
	 */
	public String getAlbumImage() {
		return AlbumImage.replace(".jpg", "-thumb.jpg").replace(".png", "-thumb.jpg").replace(".gif", "-thumb.jpg");
	}
	public void setAlbumImage(String albumImage) {
		this.AlbumImage = albumImage;
	}
	public String geticnext() {
		return icNext;
	}
	public void seticnext(String icNext) {
		this.icNext = icNext;
	}
	public String getIdAlbum() {
		return IdAlbum;
	}
	public void setIdAlbum(String idAlbum) {
		IdAlbum = idAlbum;
	}
}
