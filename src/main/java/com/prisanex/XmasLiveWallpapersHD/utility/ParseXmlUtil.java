/*
 * Turns an AQuery XmlDom response into model objects: each method walks the "item" children and
 * copies trimmed child-tag text into setters. Each entry is read inside its own try, so an
 * exception on one entry skips just that entry and the rest are still returned. Nothing here sets
 * thumbnail fields; the models derive those from the image URL when read.
 */
package com.prisanex.XmasLiveWallpapersHD.utility;

import com.androidquery.util.XmlDom;
import com.prisanex.XmasLiveWallpapersHD.object.Album;
import com.prisanex.XmasLiveWallpapersHD.object.Category;
import com.prisanex.XmasLiveWallpapersHD.object.ImageNew;

import java.util.ArrayList;
import java.util.List;

public class ParseXmlUtil {

    public List<ImageNew> getListImage(XmlDom xml){
        List<ImageNew> imageinfo = new ArrayList<ImageNew>();
        // The list keeps the document order of the entries that parse.
        List<XmlDom> entries = xml.tags("item");
        for (XmlDom entry : entries) {
            try {
                ImageNew item = new ImageNew();
                item.setIdImage(entry.text("Id").trim());
                item.setIdAlbum(entry.text("IdAlbum").trim());
                item.setNameImage(entry.text("Name").trim());
                item.setUrlImage(entry.text("URLImage").trim());
                imageinfo.add(item);
            }catch (Exception e){

            }
        }
        return imageinfo;
    }

    /**
     * Returns the last entry that parses without error, or an empty ImageNew when there is none,
     * so a normal return is never null.
     */
    public ImageNew getImage(XmlDom xml){
        ImageNew imageinfo = new ImageNew();
        List<XmlDom> entries = xml.tags("item");
        for(XmlDom entry : entries){
            try {
                ImageNew item = new ImageNew();
                item.setIdImage(entry.text("Id").trim());
                item.setIdAlbum(entry.text("IdAlbum").trim());
                item.setNameImage(entry.text("Name").trim());
                item.setUrlImage(entry.text("URLImage").trim());
                imageinfo = item;
            }catch (Exception e){

            }
        }

        return imageinfo;
    }

    public List<Album> getListAlbum(XmlDom xml){
        List<Album> albuminfo = new ArrayList<Album>();
        List<XmlDom> entries = xml.tags("item");
        for (XmlDom entry : entries) {
            try {
                Album item = new Album();
                item.setName(entry.text("NameAlbum").trim());
                // The raw URL is stored; Album.getAlbumImage turns it into the thumbnail path when
                // read.
                item.setAlbumImage(entry.text("URLImage").trim());
                item.setIdAlbum(entry.text("IdAlbum").trim());
                albuminfo.add(item);
            }catch (Exception e){

            }
        }

        return albuminfo;
    }

    public List<Category> getListCategory(XmlDom xml){
        List<Category> categoryinfo = new ArrayList<Category>();
        List<XmlDom> entries = xml.tags("item");
        for (XmlDom entry : entries) {
            try {
                Category item = new Category();
                // Tag names here differ in case from the other methods ("UrlImage", not
                // "URLImage"), and NumberImage and icNext keep their constructor defaults.
                item.setIdCategory(entry.text("IdCategory").trim());
                item.setNameCategory(entry.text("NameCategory").trim());
                item.setCategoryImage(entry.text("UrlImage").trim());
                categoryinfo.add(item);
            }catch (Exception e){

            }
        }

        return categoryinfo;
    }

}
