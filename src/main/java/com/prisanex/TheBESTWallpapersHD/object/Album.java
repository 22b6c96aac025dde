/*
 * Holds an album's name, image path, id and public icNext string as plain strings; getAlbumImage
 * derives a thumbnail path from the stored image path.
 */
package com.prisanex.TheBESTWallpapersHD.object;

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

	/**
	 * The number argument is accepted but not stored.
	 */
	public Album(String name, String albumimage, String icnext, String idalbum, String number) {
		Name = name;
		AlbumImage = albumimage;
		icNext = icnext;
		IdAlbum = idalbum;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getAlbumImage() {
		// Replaces every .jpg, .png or .gif occurrence with -thumb.jpg, so a/b.png becomes
		// a/b-thumb.jpg; the stored field is left unchanged.
		return AlbumImage.replace(".jpg", "-thumb.jpg")
				.replace(".png", "-thumb.jpg").replace(".gif", "-thumb.jpg");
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
