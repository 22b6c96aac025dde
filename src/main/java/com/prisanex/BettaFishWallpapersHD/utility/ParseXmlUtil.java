/*
 * Turns an XmlDom response into model objects. Each method walks every "item" element and copies
 * the text of named child tags, trimmed, into a fresh object. Any exception while reading one
 * entry drops only that entry and the loop goes on, so a bad entry never stops the rest from
 * loading. Tag names are case-sensitive and differ between methods.
 */
package com.prisanex.BettaFishWallpapersHD.utility;

import com.androidquery.util.XmlDom;
import com.prisanex.BettaFishWallpapersHD.object.Album;
import com.prisanex.BettaFishWallpapersHD.object.Category;
import com.prisanex.BettaFishWallpapersHD.object.ImageNew;

import java.util.ArrayList;
import java.util.List;

public class ParseXmlUtil {	
	
	public List<ImageNew> getListImage(XmlDom xmlDom) {
		List<ImageNew> imageinfo = new ArrayList<ImageNew>();
		// With no "item" elements the loop is skipped and an empty list is returned.
		List<XmlDom> entries = xmlDom.tags("item");
		for (XmlDom entry : entries) {
			try {
				ImageNew item = new ImageNew();
				item.setIdImage(entry.text("Id").trim());
				item.setIdAlbum(entry.text("IdAlbum").trim());
				item.setNameImage(entry.text("Name").trim());
				item.setUrlImage(entry.text("URLImage").trim());
				imageinfo.add(item);
			} catch (Exception e) {
			}
		}
		return imageinfo;
	}	
	
	/**
	 * Keeps only the last entry that reads without an exception; if none does, the empty-string
	 * ImageNew created above is returned, never null.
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
				imageinfo = item;
			} catch (Exception e) {
			}
		}
		return imageinfo;
	}	
	
	public List<Album> getListAlbum(XmlDom xmlDom) {		
		List<Album> albuminfo = new ArrayList<Album>();
		List<XmlDom> entries = xmlDom.tags("item");
		for (XmlDom entry : entries) {
			try {
				Album item = new Album();
				item.setName(entry.text("NameAlbum").trim());
				// The stored path is the full image; Album.getAlbumImage later turns it into the
				// thumbnail path.
				item.setAlbumImage(entry.text("URLImage").trim());
				item.setIdAlbum(entry.text("IdAlbum").trim());
				albuminfo.add(item);
			} catch (Exception e) {
			}
		}
		return albuminfo;
	}
	public List<Category> getListCategory(XmlDom xmlDom) {		
		List<Category> categoryinfo = new ArrayList<Category>();
		List<XmlDom> entries = xmlDom.tags("item");
		for (XmlDom entry : entries) {
			try {
				Category item = new Category();
				item.setIdCategory(entry.text("IdCategory").trim());
				item.setNameCategory(entry.text("NameCategory").trim());
				// Categories read "UrlImage" while images and albums read "URLImage"; the feed
				// must match each spelling exactly.
				item.setCategoryImage(entry.text("UrlImage").trim());
				categoryinfo.add(item);
			} catch (Exception e) {
			}
		}
		return categoryinfo;
	}

}
