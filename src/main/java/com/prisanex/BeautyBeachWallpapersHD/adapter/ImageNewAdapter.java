/*
 * Feeds a grid of new-image thumbnails, keeping one inflated row per position for the adapter's
 * whole life instead of reusing the convertView the list passes in. getView builds and caches a
 * row on the first request for a position, returns that same row later, and starts a thumbnail
 * download only while the row's image view is still empty. Each cached row holds its views in a
 * Holder tag, and one AQuery instance does all loading.
 */
package com.prisanex.BeautyBeachWallpapersHD.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.androidquery.AQuery;
import com.prisanex.BeautyBeachWallpapersHD.R;
import com.prisanex.BeautyBeachWallpapersHD.object.ImageNew;

import java.util.ArrayList;
import java.util.List;

public class ImageNewAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<ImageNew> grvnewImage;
	private AQuery listAq;
	/**
	 * Indexed by position; it grows only as positions are requested and is never cleared, so
	 * memory grows with the number of rows seen.
	 */
	private List<View> convertViewCache;

	public ImageNewAdapter(Activity context, List<ImageNew> arrayNewImg) {
		grvnewImage = arrayNewImg;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		listAq = new AQuery(context);
		convertViewCache = new ArrayList<View>();
	}

	public int getCount() {
		return grvnewImage.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		// A new row is cached at its position; positions skipped so far hold null until asked for.
		if (position >= convertViewCache.size() || convertViewCache.get(position) == null) {
			holder = new Holder();
			convertView = inflater.inflate(R.layout.item_new_image, null);
			holder.image = (ImageView) convertView
					.findViewById(R.id.img_lsvNewImage);
			holder.progess = (ProgressBar) convertView
					.findViewById(R.id.progerssbarNewimage);
			convertView.setTag(holder);
			// Pads the cache with nulls up to the requested index, so the first request for
			// position 3 on an empty cache fills indices 0 to 2 with null and then stores the row
			// at 3.
			while (convertViewCache.size() <= position)
				convertViewCache.add(null);
			convertViewCache.set(position, convertView);
		} else {
			if (position < convertViewCache.size()) {
				convertView = convertViewCache.get(position);
				holder = (Holder) convertView.getTag();
			}
		}

		ImageNew obj = grvnewImage.get(position);
		if (obj != null) {
			// A row that already has a drawable is left alone, so scrolling back to a position
			// does not download its thumbnail again.
			if (holder.image.getDrawable() == null) {
				AQuery aq = listAq.id(holder.image).progress(holder.progess);
				aq.image(obj.getUrlThumb(), true, true, 0, 0, null, 0, 0);
			}
		}

		return convertView;
	}

	class Holder {
		ImageView image;
		ProgressBar progess;
	}

}
