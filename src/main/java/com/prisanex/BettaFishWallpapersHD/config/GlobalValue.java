/*
 * Holds the image and album lists in static fields shared across the app, and filters the images
 * by album id.
 */
package com.prisanex.BettaFishWallpapersHD.config;

import com.prisanex.BettaFishWallpapersHD.object.Album;
import com.prisanex.BettaFishWallpapersHD.object.ImageNew;

import java.util.ArrayList;
import java.util.List;

/**
 * @use global use variable
 */
public class GlobalValue {
	public static List<ImageNew> arrImages;// list image
	public static List<Album> arrAlbum;// list album

	public static ArrayList<ImageNew> getImagesByAlbum(String idAlbum) {
		ArrayList<ImageNew> listImage = new ArrayList<ImageNew>();
		if (arrImages != null) {
			for (ImageNew img : arrImages) {
				// The comparison ignores case. A null idAlbum matches nothing and gives an empty
				// list, and a null arrImages also gives an empty list.
				if (img.getIdAlbum().equalsIgnoreCase(idAlbum)) {
					listImage.add(img);
				}
			}
		}
		return listImage;
	}
}
