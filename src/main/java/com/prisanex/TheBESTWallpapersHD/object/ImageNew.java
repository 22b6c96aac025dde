/*
 * Serializable record for one image, holding its id, album id, name and full URL. A thumbnail URL
 * is derived from the full URL each time it is read.
 */
package com.prisanex.TheBESTWallpapersHD.object;

import java.io.Serializable;

public class ImageNew implements Serializable {
	private String IdImage;
	private String UrlImage;
	private String UrlThumb;
	private String NameImage;
	private String IdAlbum;

	public ImageNew() {
		this.IdImage = "";
		this.UrlImage = "";
		this.IdAlbum = "";
		this.NameImage = "";
		this.UrlThumb = "";
	}

	/**
	 * idCategory is accepted but not stored; UrlThumb starts out equal to the full URL.
	 */
	public ImageNew(String idNewImage, String urlImage, String idAlbum,
			String idCategory, String nameimage) {
		this.IdImage = idNewImage;
		this.UrlImage = urlImage;
		this.IdAlbum = idAlbum;
		this.NameImage = nameimage;
		this.UrlThumb = urlImage;
	}

	public String getUrlThumb() {

		// Builds the result from UrlImage, not from the UrlThumb field, so setUrlThumb does not
		// change what this returns; for example x.gif gives x-thumb.jpg.
		return UrlImage.replace(".jpg", "-thumb.jpg")
				.replace(".png", "-thumb.jpg").replace(".gif", "-thumb.jpg");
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
		UrlImage = urlImage;
	}

	public String getNameImage() {
		return NameImage;
	}

	public void setNameImage(String nameImage) {
		NameImage = nameImage;
	}
}
