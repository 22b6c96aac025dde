/*
 * Holder for one image's id, album id, name and full URL, with the thumbnail URL derived from the
 * full URL; it is Serializable and every field is a String, so instances can go through Java
 * serialization.
 */
package com.prisanex.XmasLiveWallpapersHD.object;

import java.io.Serializable;

public class ImageNew implements Serializable {
    private String IdImage;
    private String UrlImage;
    private String IdAlbum;
    private String NameImage;
    private String UrlThumb;

    public ImageNew(){
        this.IdImage="";
        this.UrlImage="";
        this.IdAlbum="";
        this.NameImage="";
        this.UrlThumb="";
    }

    /**
     * UrlThumb starts as a copy of the full URL, but getUrlThumb does not read it.
     */
    public ImageNew(String idNewImage, String urlImage, String idAlbum, String idCategory, String nameimage){
        this.IdImage=idNewImage;
        this.UrlImage=urlImage;
        this.IdAlbum=idAlbum;
        this.NameImage=nameimage;
        this.UrlThumb=urlImage;
    }

    /**
     * Computed from UrlImage on every call, so setUrlThumb does not change the result:
     * "a/tree.gif" gives "a/tree-thumb.jpg".
     */
    public String getUrlThumb() {
        return UrlImage.replace(".jpg","-thumb.jpg").replace(".png", "-thumb.jpg").replace(".gif", "-thumb.jpg");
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
