/*
 * Describes one wallpaper by id, full image URL, album id and name, and implements Serializable so
 * instances can be written with Java serialization. The parser fills it through setters after the
 * empty-string constructor.
 */
package com.prisanex.BettaFishWallpapersHD.object;

import java.io.Serializable;

public class ImageNew implements Serializable {
	private String IdImage;
	private String UrlImage;
	private String IdAlbum;
	private String NameImage;
	private String UrlThumb;
	
	public ImageNew(){
		IdImage="";
		UrlImage="";
		IdAlbum="";
		NameImage="";
		UrlThumb="";
	}
	
	/**
	 * The thumbnail field starts as the full image URL.
	 */
	public ImageNew(String idNewImage,String urlImage,String idAlbum,String idCategory,String nameimage){
		IdImage=idNewImage;
		UrlImage=urlImage;
		IdAlbum=idAlbum;
		NameImage=nameimage;
		UrlThumb=urlImage;
	}

	/**
	 * Recomputes the thumbnail from UrlImage on every call by replacing every ".jpg", ".png" or
	 * ".gif" with "-thumb.jpg", so "fish.gif" becomes "fish-thumb.jpg". A null UrlImage throws
	 * here.
	 */
	public String getUrlThumb() {
		return UrlImage.replace(".jpg", "-thumb.jpg").replace(".png", "-thumb.jpg").replace(".gif", "-thumb.jpg");
	}
	public void setUrlThumb(String urlThumb) {
		UrlThumb = urlThumb;
	}
	public String getIdImage() {
		return IdImage;
	}
	public void setIdImage(String idImage) {
		IdImage = idImage;
	}
	
	public String getIdAlbum() {
		return IdAlbum;
	}
	public void setIdAlbum(String idAlbum) {
		IdAlbum = idAlbum;
	}
	public String getUrlImage() {
		return UrlImage;
	}
	public void setUrlImage(String urlImage) {
		this.UrlImage = urlImage;
	}
	public String getNameImage() {
		return NameImage;
	}
	public void setNameImage(String nameImage) {
		NameImage = nameImage;
	}	
}
