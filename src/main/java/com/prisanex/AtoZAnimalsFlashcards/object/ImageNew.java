/*
 * Describes one image with its id, owning album id, name, full URL and thumbnail URL. It is
 * Serializable, so instances can go through Java serialization as a whole. ParseXmlUtil builds
 * instances with the no-arg constructor and the setters.
 */
package com.prisanex.AtoZAnimalsFlashcards.object;

import java.io.Serializable;

public class ImageNew implements Serializable {

    private String IdImage;

    private String UrlImage;

    private String IdAlbum;

    private String NameImage;

    private String UrlThumb;

    public ImageNew() {
        IdImage = "";
        UrlImage = "";
        IdAlbum = "";
        NameImage = "";
        UrlThumb = "";
    }

    /**
     * The thumbnail field starts as the full image URL.
     */
    public ImageNew(String idNewImage, String urlImage, String idAlbum,
                    String idCategory, String nameimage) {
        this.IdImage = idNewImage;
        this.UrlImage = urlImage;
        this.IdAlbum = idAlbum;
        this.NameImage = nameimage;
        this.UrlThumb = urlImage;
    }

    /**
     * Computed from UrlImage on every call, not read from the UrlThumb field. Each ".jpg", ".png"
     * or ".gif" becomes "-thumb.jpg", so "img/fox.gif" gives "img/fox-thumb.jpg".
     */
    public String getUrlThumb() {
        return UrlImage
                .replace(".jpg", "-thumb.jpg")
                .replace(".png", "-thumb.jpg")
                .replace(".gif", "-thumb.jpg");
    }

    public void setUrlThumb(String urlThumb) {
        this.UrlThumb = urlThumb;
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
        this.NameImage = nameImage;
    }
}
