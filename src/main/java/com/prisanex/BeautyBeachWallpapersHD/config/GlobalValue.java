/*
 * Holds app-wide album and image lists in static fields, which other code fills, and filters the
 * images by album on request.
 */
package com.prisanex.BeautyBeachWallpapersHD.config;

import com.prisanex.BeautyBeachWallpapersHD.object.Album;
import com.prisanex.BeautyBeachWallpapersHD.object.ImageNew;

import java.util.ArrayList;
import java.util.List;

public class GlobalValue {
	public static List<Album> arrAlbum;
	public static List<ImageNew> arrImages;

	public static ArrayList<ImageNew> getImagesByAlbum(String idAlbum) {
		ArrayList<ImageNew> arrResult = new ArrayList<ImageNew>();
		if (arrImages != null) {
			for (ImageNew objImage : arrImages) {
				// Ids match without regard to case, and when arrImages is null the result is an
				// empty list, not null.
				if (objImage.getIdAlbum().equalsIgnoreCase(idAlbum)) {
					arrResult.add(objImage);
				}
			}
		}
		return arrResult;
	}
}
