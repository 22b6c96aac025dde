/*
 * Shows bookmarked images in a grid, one row per ImageBookmark, with a progress bar while each
 * image downloads. Rows are reused through the view-holder pattern, and one AQuery instance loads
 * images into the holder's views.
 */
package com.prisanex.BeautyBeachWallpapersHD.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.androidquery.AQuery;
import com.prisanex.BeautyBeachWallpapersHD.R;
import com.prisanex.BeautyBeachWallpapersHD.object.ImageBookmark;

import java.util.ArrayList;

public class ImageBookmarkAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<ImageBookmark> grvImage;
	private AQuery listAq;

	public ImageBookmarkAdapter(Context contextimg,
			ArrayList<ImageBookmark> arrayImg) {
		grvImage = arrayImg;
		inflater = (LayoutInflater) contextimg
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		listAq = new AQuery(contextimg);
	}

	public int getCount() {
		return grvImage.size();
	}

	public Object getItem(int position) {
		// Hands back the position rather than the ImageBookmark, the same as getItemId.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		// A fresh row looks up its child views once and stores them in a Holder tag, so a reused
		// row skips findViewById.
		if (convertView == null) {
			holder = new Holder();
			convertView = inflater.inflate(R.layout.item_new_image, null);
			holder.image = (ImageView) convertView
					.findViewById(R.id.img_lsvNewImage);
			holder.progess = (ProgressBar) convertView
					.findViewById(R.id.progerssbarNewimage);
			convertView.setTag(holder);
		} else {
			// The tag is always a Holder, because every row this adapter inflates is tagged before
			// it is returned.
			holder = (Holder) convertView.getTag();
		}
		ImageBookmark obj = grvImage.get(position);
		if (obj != null) {
			// The progress bar is tied to this request and shows while the image loads; every call
			// starts a load, even on a reused row.
			AQuery aq = listAq.id(holder.image).progress(holder.progess);
			aq.image(obj.getImageBookmark(), true, true, 0, 0, null, 0, 0);
		}

		return convertView;
	}

	/**
	 * Caches the row's image view and progress bar.
	 */
	class Holder {
		ImageView image;
		ProgressBar progess;
	}
}
