/*
 * Describes one image by id, album id, name and full URL. The class implements Serializable, so
 * instances can go through Java serialization. Its thumbnail URL is always derived from the full
 * URL when read.
 */
package com.prisanex.BeautyBeachWallpapersHD.object;

import java.io.Serializable;

public class ImageNew implements Serializable {
	private String IdImage;
    private String IdAlbum;
	private String UrlThumb;
	private String UrlImage;
	private String NameImage;

	public ImageNew() {
        this.IdImage = "";
		this.UrlImage = "";
		this.IdAlbum = "";
        this.NameImage = "";
		this.UrlThumb = "";
	}

	/**
	 * UrlThumb starts equal to urlImage, but getUrlThumb reads UrlImage rather than this field.
	 */
	public ImageNew(String idNewImage, String urlImage,String idAlbum,String idCategory, String nameimage) {
        this.IdImage = idNewImage;
        this.UrlImage = urlImage;
        this.IdAlbum = idAlbum;
        this.NameImage = nameimage;
		this.UrlThumb = urlImage;
    }

	public String getUrlThumb() {
		return UrlImage.replace(".jpg","-thumb.jpg").replace(".png","-thumb.jpg").replace(".gif","-thumb.jpg");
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
