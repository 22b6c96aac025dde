/*
 * Converts XmlDom trees into model objects by walking every "item" element and copying trimmed
 * child texts into setters. Each item is wrapped in its own try block, so one bad item is dropped
 * without affecting the rest.
 */
package com.prisanex.BeautyBeachWallpapersHD.utility;

import com.androidquery.util.XmlDom;
import com.prisanex.BeautyBeachWallpapersHD.object.Album;
import com.prisanex.BeautyBeachWallpapersHD.object.Category;
import com.prisanex.BeautyBeachWallpapersHD.object.ImageNew;

import java.util.ArrayList;
import java.util.List;

public class ParseXmlUtil {
	/**
	 * Reads the Id, IdAlbum, Name and URLImage children of each item. An item whose read or trim
	 * throws is skipped silently, so the result can be shorter than the item count.
	 */
	public List<ImageNew> getListImage(XmlDom root){
		List<ImageNew> imageinfo = new ArrayList<ImageNew>();
		List<XmlDom> entries = root.tags("item");
		for (XmlDom entry : entries) {			
			try{
				ImageNew item = new ImageNew();
		   		item.setIdImage(entry.text("Id").trim());
				item.setIdAlbum(entry.text("IdAlbum").trim());
                item.setNameImage(entry.text("Name").trim());
                item.setUrlImage(entry.text("URLImage").trim());
   				// The item is added only after all four fields succeed, so the list never holds a
   				// partly filled image.
   				imageinfo.add(item);
			}catch(Exception e){
			}
		}
		return imageinfo;
	}

	/**
	 * Keeps only the last item that parsed fully. For example, for items A, B and C where B fails,
	 * the result is C; for A and a failing B, it is A. With no usable item, it returns a default
	 * ImageNew with empty strings.
	 */
	public ImageNew getImage(XmlDom root){
		ImageNew imageinfo = new ImageNew();
		List<XmlDom> entries = root.tags("item");
		for (XmlDom entry : entries) {
			try{
				ImageNew item = new ImageNew();
				item.setIdImage(entry.text("Id").trim());
				item.setIdAlbum(entry.text("IdAlbum").trim());
				item.setNameImage(entry.text("Name").trim());
				item.setUrlImage(entry.text("URLImage").trim());
				imageinfo = item;
			}catch(Exception e){
			}
		}
		return imageinfo;
	}

	public List<Album> getListAlbum(XmlDom root){
		List<Album> albuminfo = new ArrayList<Album>();
		List<XmlDom> entries = root.tags("item");
		for (XmlDom entry : entries) {			
			try{
				Album item = new Album();
				item.setName(entry.text("NameAlbum").trim());
				// The raw URL is stored here, and Album.getAlbumImage applies the thumbnail
				// rewrite later.
				item.setAlbumImage(entry.text("URLImage").trim());
				item.setIdAlbum(entry.text("IdAlbum").trim());
   				albuminfo.add(item);
			}catch(Exception e){
			}
		}
		return albuminfo;
	}

	/**
	 * Reads the IdCategory, NameCategory and UrlImage children, where the tag is spelled
	 * "UrlImage" rather than "URLImage" as in the other methods. NumberImage and icNext keep their
	 * constructor defaults.
	 */
	public List<Category> getListCategory(XmlDom root){
		List<Category> categoryinfo = new ArrayList<Category>();
		List<XmlDom> entries = root.tags("item");
		for (XmlDom entry : entries) {
			try{
				Category item = new Category();
				item.setIdCategory(entry.text("IdCategory").trim());
				item.setNameCategory(entry.text("NameCategory").trim());
				item.setCategoryImage(entry.text("UrlImage").trim());

				categoryinfo.add(item);
			}catch(Exception e){
			}
		}
		return categoryinfo;
	}

	
}
