/*
 * Pairs an image id with a bookmark string. Both default to empty strings.
 */
package com.prisanex.BeautyBeachWallpapersHD.object;

public class ImageBookmark {

    private String IdImage;
    private String imageBookmark;

    public ImageBookmark() {
        this.IdImage = "";
        this.imageBookmark = "";
    }

    /**
     * Stores both values exactly as passed.
     */
    public ImageBookmark(String id, String imagebookmark) {
        this.IdImage = id;
        this.imageBookmark = imagebookmark;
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
