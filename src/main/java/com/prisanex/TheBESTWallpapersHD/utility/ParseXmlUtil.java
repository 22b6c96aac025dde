/*
 * Turns XmlDom responses into images, albums or categories by reading the child texts of every
 * item tag. Each method builds one object per item and trims every text value. An item whose
 * reading throws is skipped, so one bad item does not stop the rest.
 */
package com.prisanex.TheBESTWallpapersHD.utility;

import com.androidquery.util.XmlDom;
import com.prisanex.TheBESTWallpapersHD.object.Album;
import com.prisanex.TheBESTWallpapersHD.object.Category;
import com.prisanex.TheBESTWallpapersHD.object.ImageNew;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ParseXmlUtil {

	// Get List Image
	public List<ImageNew> getListImage(XmlDom response) {
		XmlDom element;
		List<ImageNew> imageinfo = new ArrayList<ImageNew>();
		// Only item elements are read; a response without any gives an empty list.
		List<XmlDom> listsRequest = response.tags("item");
		for (Iterator<XmlDom> i = listsRequest.iterator(); i.hasNext();) {
			try {
				element = i.next();
				// The object is added only after all four fields are read, so a failed item leaves
				// no partial entry.
				ImageNew nImage = new ImageNew();
				nImage.setIdImage(element.text("Id").trim());
				nImage.setIdAlbum(element.text("IdAlbum").trim());
				nImage.setNameImage(element.text("Name").trim());
				nImage.setUrlImage(element.text("URLImage").trim());
				imageinfo.add(nImage);
			} catch (Exception e) {
				continue;
			}
		}
		return imageinfo;

	}

	public ImageNew getImage(XmlDom xmlDom) {
		XmlDom element;
		ImageNew imageinfo = new ImageNew();
		// Walks every item but keeps only the last one that parses fully; with no usable item, the
		// empty ImageNew from the default constructor is returned.
		List<XmlDom> listsRequest = xmlDom.tags("item");
		for (Iterator<XmlDom> i = listsRequest.iterator(); i.hasNext();) {
			try {
				element = i.next();
				ImageNew nImage = new ImageNew();
				nImage.setIdImage(element.text("Id").trim());
				nImage.setIdAlbum(element.text("IdAlbum").trim());
				nImage.setNameImage(element.text("Name").trim());
				nImage.setUrlImage(element.text("URLImage").trim());
				imageinfo = nImage;
			} catch (Exception e) {
				continue;
			}
		}
		return imageinfo;

	}

	// Get List Album
	public List<Album> getListAlbum(XmlDom response) {
		XmlDom element;
		List<Album> albuminfo = new ArrayList<Album>();
		List<XmlDom> lists = response.tags("item");
		for (Iterator<XmlDom> i = lists.iterator(); i.hasNext();) {
			try {
				element = i.next();
				Album album = new Album();
				album.setName(element.text("NameAlbum").trim());
				// Stores the raw URL; getAlbumImage later rewrites it into a thumbnail path.
				album.setAlbumImage(element.text("URLImage").trim());
				album.setIdAlbum(element.text("IdAlbum").trim());
				albuminfo.add(album);
			} catch (Exception e) {
				continue;
			}
		}
		return albuminfo;
	}

	// Get List Category
	public List<Category> getListCategory(XmlDom response) {
		XmlDom element;
		List<Category> categoryinfo = new ArrayList<Category>();
		List<XmlDom> lists = response.tags("item");
		for (Iterator<XmlDom> i = lists.iterator(); i.hasNext();) {
			try {
				element = i.next();
				// NumberImage and icNext are not read from the XML, so NumberImage stays null and
				// icNext stays empty.
				Category category = new Category();
				category.setIdCategory(element.text("IdCategory").trim());
				category.setNameCategory(element.text("NameCategory")
						.trim());
				// The child tag here is UrlImage, unlike URLImage used for images and albums.
				category.setCategoryImage(element.text("UrlImage").trim());
				categoryinfo.add(category);
			} catch (Exception e) {
				continue;
			}
		}
		return categoryinfo;
	}
}
