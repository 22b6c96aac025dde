/*
 * Plain holder for an album's name, id, image path and icNext string, filled through setters by
 * ParseXmlUtil or through the constructor; only the image getter changes its value on the way out.
 */
package com.prisanex.XmasLiveWallpapersHD.object;

public class Album {
    private String Name;
    private String AlbumImage;
    public String icNext;
    private String IdAlbum;

    /**
     * Empty strings let every getter, including the thumbnail rewrite, run on a fresh instance
     * without a null check.
     */
    public Album() {
        this.Name = "";
        this.AlbumImage = "";
        this.icNext = "";
        this.IdAlbum = "";
    }

    public Album(String name, String albumimage, String icnext, String idalbum, String numberimage){
        this.Name = name;
        this.AlbumImage = albumimage;
        this.icNext = icnext;
        this.IdAlbum = idalbum;
    }

    public String getName() {

        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getAlbumImage() {
        // Rewrites the stored path to its thumbnail name on each call and leaves the field
        // unchanged: "x/snow.png" gives "x/snow-thumb.jpg".
        return AlbumImage.replace(".jpg","-thumb.jpg").replace(".png", "-thumb.jpg").replace(".gif", "-thumb.jpg");
    }

    public void setAlbumImage(String albumimage) {
        this.AlbumImage = albumimage;
    }

    public String geticnext() {
        return icNext;
    }

    public void seticnext(String icnext) {
        this.icNext = icnext;
    }

    public String getIdAlbum() {
        return IdAlbum;
    }

    public void setIdAlbum(String IdAlbum) {
        this.IdAlbum = IdAlbum;
    }
}
