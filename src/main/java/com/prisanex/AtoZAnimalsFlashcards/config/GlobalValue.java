/*
 * Holds the album and image lists in static fields shared across the app, and filters the images
 * by album id.
 */
package com.prisanex.AtoZAnimalsFlashcards.config;

import com.prisanex.AtoZAnimalsFlashcards.object.Album;
import com.prisanex.AtoZAnimalsFlashcards.object.ImageNew;

import java.util.ArrayList;
import java.util.List;

public class GlobalValue {
    public static List<Album> arrAlbum;
    public static List<ImageNew> arrImages;

    /**
     * Ids match without regard to case, so "a1" finds images whose album id is "A1"; before
     * arrImages is set, the result is an empty list, not null.
     */
    public static ArrayList<ImageNew> getImagesByAlbum(String idAlbum) {
        ArrayList<ImageNew> images = new ArrayList<>();
        if (arrImages != null) {
            for (ImageNew image : arrImages) {
                if (image.getIdAlbum().equalsIgnoreCase(idAlbum))
                    images.add(image);
            }
        }
        return images;
    }
}
