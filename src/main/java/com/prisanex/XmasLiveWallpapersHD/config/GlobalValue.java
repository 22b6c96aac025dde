/*
 * Holds the album and image lists as static fields shared across the app, and filters the images
 * by album id, ignoring case.
 */
package com.prisanex.XmasLiveWallpapersHD.config;

import com.prisanex.XmasLiveWallpapersHD.object.Album;
import com.prisanex.XmasLiveWallpapersHD.object.ImageNew;

import java.util.ArrayList;
import java.util.List;

public class GlobalValue {
	public static List<Album> arrAlbum;
	public static List<ImageNew> arrImages;

	public static ArrayList<ImageNew> getImagesByAlbum(String id) {
		ArrayList<ImageNew> arr = new ArrayList<ImageNew>();
		// A null image list, or a null id, yields an empty list.
		if (arrImages != null) {
			for (ImageNew img : arrImages) {
				if (img.getIdAlbum().equalsIgnoreCase(id)) {
					arr.add(img);
				}
			}
		}

		return arr;
	}
}
