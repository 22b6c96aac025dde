/*
 * Pairs an image id with a bookmark string in plain fields; the default constructor sets both to
 * empty strings, and the two-argument form takes the id first.
 */
package com.prisanex.XmasLiveWallpapersHD.object;

public class ImageBookmark {
    private String IdImage;
    private String imageBookmark;


    public ImageBookmark(){
        this.IdImage="";
        this.imageBookmark="";
    }

    public ImageBookmark(String id,String ImageBookmark){
        this.IdImage=id;
        this.imageBookmark=ImageBookmark;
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
