/*
 * Holds one album's name, image path, icNext value and id as strings, and the no-arg constructor
 * sets each to an empty string. ParseXmlUtil fills the name, image and id, so icNext stays empty
 * for parsed albums.
 */
package com.prisanex.AtoZAnimalsFlashcards.object;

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

    public Album(String name, String albumImage, String icnext, String idalbum,
                 String number) {
        this.Name = name;
        this.AlbumImage = albumImage;
        this.icNext = icnext;
        this.IdAlbum = idalbum;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    /**
     * Returns a derived thumbnail path, not the stored one: every ".jpg", ".png" or ".gif"
     * anywhere in the string becomes "-thumb.jpg". For example, "a/cat.png" gives
     * "a/cat-thumb.jpg".
     */
    public String getAlbumImage() {
        return AlbumImage
                .replace(".jpg", "-thumb.jpg")
                .replace(".png", "-thumb.jpg")
                .replace(".gif", "-thumb.jpg");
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
        this.IdAlbum = idAlbum;
    }
}
