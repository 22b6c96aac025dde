/*
 * Holds one album's name, image URL and id as plain strings. The image URL is stored as given and
 * turned into a thumbnail URL only when it is read.
 */
package com.prisanex.BeautyBeachWallpapersHD.object;

public class Album {
    private String Name;
    private String AlbumImage;
    public String icNext;
	private String IdAlbum;

	/**
	 * Sets every field to an empty string, so the getters return "" rather than null until a
	 * setter stores something else.
	 */
	public Album() {
        this.Name = "";
        this.AlbumImage = "";
        this.icNext = "";
		this.IdAlbum = "";
	}
    public Album(String name, String album,String icnext,String idalbum, String number) {
        this.Name = name;
        this.AlbumImage = album;
        this.icNext = icnext;
		this.IdAlbum = idalbum;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

	/**
	 * Rewrites every ".jpg", ".png" or ".gif" occurrence to "-thumb.jpg" on each call. For
	 * example, "beach.png" becomes "beach-thumb.jpg", and "sea.jpg" becomes "sea-thumb.jpg".
	 */
	public String getAlbumImage() {
		return AlbumImage.replace(".jpg","-thumb.jpg").replace(".png","-thumb.jpg").replace(".gif","-thumb.jpg");
	}

    public void setAlbumImage(String albumImage) {
        AlbumImage = albumImage;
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
