/*
 * Holds app-wide image and album lists in static fields and filters the images by album id.
 */
package com.prisanex.TheBESTWallpapersHD.config;

import com.prisanex.TheBESTWallpapersHD.object.Album;
import com.prisanex.TheBESTWallpapersHD.object.ImageNew;

import java.util.ArrayList;
import java.util.List;

public class GlobalValue {

	public static List<ImageNew> arrImages;
	public static List<Album> arrAlbum;

	public static ArrayList<ImageNew> getImagesByAlbum(String albumId) {
		ArrayList<ImageNew> arrImageByAlbum = new ArrayList<ImageNew>();
		// With no images loaded the result is an empty list, never null; ids are compared ignoring
		// case.
		if (arrImages != null) {
			for (ImageNew img : arrImages) {
				if (img.getIdAlbum().equalsIgnoreCase(albumId)) {
					arrImageByAlbum.add(img);
				}
			}
		}

		return arrImageByAlbum;
	}
}
