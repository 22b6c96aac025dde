/*
 * Maps an XML document's "item" elements into Album, Category or ImageNew objects by reading named
 * child tags. Every method walks the items the same way: it builds an object with the no-arg
 * constructor, sets trimmed child text, and swallows any exception per item. A malformed item is
 * skipped silently rather than failing the whole parse.
 */
package com.prisanex.AtoZAnimalsFlashcards.utility;

import com.androidquery.util.XmlDom;
import com.prisanex.AtoZAnimalsFlashcards.object.Album;
import com.prisanex.AtoZAnimalsFlashcards.object.Category;
import com.prisanex.AtoZAnimalsFlashcards.object.ImageNew;

import java.util.ArrayList;
import java.util.List;

public class ParseXmlUtil {
    /**
     * Returns one ImageNew per item that parses, in document order. The list is empty when there
     * are no items.
     */
    public List<ImageNew> getListImage(XmlDom xmlDom) {
        List<ImageNew> imageinfo = new ArrayList<ImageNew>();
        List<XmlDom> entries = xmlDom.tags("item");
        for (XmlDom entry : entries) {
            // If any read fails (for example, text returning null so trim throws), the item is not
            // added and the loop moves on.
            try {
                ImageNew item = new ImageNew();
                item.setIdImage(entry.text("Id").trim());
                item.setIdAlbum(entry.text("IdAlbum").trim());
                item.setNameImage(entry.text("Name").trim());
                // Only UrlImage is set. getUrlThumb derives the thumbnail from it, so no separate
                // thumbnail tag is read.
                item.setUrlImage(entry.text("URLImage").trim());
                imageinfo.add(item);
            } catch (Exception ex) {
            }
        }
        return imageinfo;
    }

    /**
     * Returns the last item that parsed without error. If none do, it returns an empty ImageNew
     * whose fields are all empty strings, never null.
     */
    public ImageNew getImage(XmlDom xmlDom) {
        ImageNew imageinfo = new ImageNew();
        List<XmlDom> entries = xmlDom.tags("item");
        for (XmlDom entry : entries) {
            try {
                ImageNew item = new ImageNew();
                item.setIdImage(entry.text("Id").trim());
                item.setIdAlbum(entry.text("IdAlbum").trim());
                item.setNameImage(entry.text("Name").trim());
                item.setUrlImage(entry.text("URLImage").trim());
                // Each successful item overwrites the previous one, so with three valid items the
                // third is returned.
                imageinfo = item;
            } catch (Exception ex) {
            }
        }
        return imageinfo;
    }

    /**
     * Reads NameAlbum, URLImage and IdAlbum for each item. Album.getAlbumImage later turns the
     * stored URL into its thumbnail form.
     */
    public List<Album> getListAlbum(XmlDom xmlDom) {
        List<Album> albuminfo = new ArrayList<Album>();
        List<XmlDom> entries = xmlDom.tags("item");
        for (XmlDom entry : entries) {
            try {
                Album item = new Album();
                item.setName(entry.text("NameAlbum").trim());
                item.setAlbumImage(entry.text("URLImage").trim());
                item.setIdAlbum(entry.text("IdAlbum").trim());
                albuminfo.add(item);
            } catch (Exception ex) {
            }
        }
        return albuminfo;
    }

    /**
     * Note the child tag here is "UrlImage", while the image and album parsers read "URLImage".
     * Tag names are matched as written, so the two forms are not interchangeable.
     */
    public List<Category> getListCategory(XmlDom xmlDom) {
        List<Category> categoryinfo = new ArrayList<Category>();
        List<XmlDom> entries = xmlDom.tags("item");
        for (XmlDom entry : entries) {
            try {
                Category item = new Category();
                item.setIdCategory(entry.text("IdCategory").trim());
                item.setNameCategory(entry.text("NameCategory").trim());
                item.setCategoryImage(entry.text("UrlImage").trim());
                categoryinfo.add(item);
            } catch (Exception ex) {
            }
        }
        return categoryinfo;
    }
}
