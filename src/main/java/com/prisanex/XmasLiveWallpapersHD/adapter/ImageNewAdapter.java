/*
 * Adapts a list of ImageNew entries to thumbnail cells, but keeps its own cache of one view per
 * position instead of using the view the list offers for recycling. getView builds a cell the
 * first time a position is requested, stores it in convertViewCache, and returns that same view on
 * later calls; the thumbnail URL is loaded through AQuery only while the cell's ImageView has no
 * drawable.
 */
package com.prisanex.XmasLiveWallpapersHD.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.androidquery.AQuery;
import com.prisanex.XmasLiveWallpapersHD.R;
import com.prisanex.XmasLiveWallpapersHD.object.ImageNew;

import java.util.ArrayList;
import java.util.List;

public class ImageNewAdapter extends BaseAdapter {

	private List<ImageNew> grvnewImage;
	private LayoutInflater inflater;
	private AQuery listAq;

	/**
	 * Indexed by position and padded with nulls up to the highest position seen; it grows with the
	 * list and entries are never removed.
	 */
	private List<View> convertViewCache;

	public ImageNewAdapter(Activity contextimg,
			List<ImageNew> arrayNewImg) {
		this.grvnewImage = arrayNewImg;

		inflater = (LayoutInflater) contextimg
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		listAq = new AQuery(contextimg);

		this.convertViewCache = new ArrayList<View>();
	}

	@Override
	public int getCount() {
		return grvnewImage.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		if (position >= this.convertViewCache.size() || this.convertViewCache.get(position) == null) {
			holder = new Holder();
			convertView = inflater.inflate(R.layout.item_new_image, null);
			holder.image = (ImageView) convertView
					.findViewById(R.id.img_lsvNewImage);
			holder.progess = (ProgressBar) convertView
					.findViewById(R.id.progerssbarNewimage);
			convertView.setTag(holder);
			// Pads the cache so set can index the position; asking first for position 3 on an
			// empty cache adds four nulls, then set replaces index 3.
			while (this.convertViewCache.size() <= position)
				this.convertViewCache.add(null);
			this.convertViewCache.set(position, convertView);
		}
		// If it is just an update, get the View from the cache
		else if (position < this.convertViewCache.size()) {
			convertView = this.convertViewCache.get(position);
			holder = (Holder) convertView.getTag();
		}

		ImageNew imageNewInfo = grvnewImage.get(position);
		
		if (imageNewInfo != null) {
			// Once a drawable is set the load is skipped, so a cached cell is not refetched, and a
			// different item later placed at the same position keeps the earlier image.
			if (holder.image.getDrawable() == null)
				listAq.id(holder.image).progress(holder.progess)
						.image(imageNewInfo.getUrlThumb(), true, true, 0, 0,
								null, 0, 0);
		}

		return convertView;

	}

	class Holder {
		ImageView image;
		ProgressBar progess;
	}

}
