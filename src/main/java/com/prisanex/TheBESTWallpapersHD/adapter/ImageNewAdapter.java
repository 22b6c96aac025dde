/*
 * Shows ImageNew thumbnails in item_new_image rows, keeping its own per-position cache of row
 * views instead of reusing the view the framework passes in. getView builds and caches a view with
 * a Holder tag the first time a position is asked for, and returns the same view after that. It
 * starts a thumbnail load only while that view's ImageView has no drawable, so a revisited
 * position is not downloaded again.
 */
package com.prisanex.TheBESTWallpapersHD.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.androidquery.AQuery;
import com.prisanex.TheBESTWallpapersHD.R;
import com.prisanex.TheBESTWallpapersHD.object.ImageNew;

import java.util.ArrayList;
import java.util.List;

public class ImageNewAdapter extends BaseAdapter {

	private List<ImageNew> grvnewImage;
	private LayoutInflater inflater;
	private AQuery listAq;
	/**
	 * Indexed by position. It holds one view for each position asked for and is never cleared.
	 */
	private List<View> convertViewCache;

	public ImageNewAdapter(Activity context, List<ImageNew> arrnewImg) {
		grvnewImage = arrnewImg;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		listAq = new AQuery(context);
		convertViewCache = new ArrayList<View>();
	}

	class Holder {
		ImageView image;
		ProgressBar progess;
	}

	@Override
	public int getCount() {
		return grvnewImage.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the ImageNew.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		// A position not yet cached gets a freshly inflated view, which is cached at that
		// position.
		if (position >= convertViewCache.size() || convertViewCache.get(position) == null) {
			holder = new Holder();
			convertView = inflater.inflate(R.layout.item_new_image, null);
			holder.image = (ImageView) convertView
					.findViewById(R.id.img_lsvNewImage);
			holder.progess = (ProgressBar) convertView
					.findViewById(R.id.progerssbarNewimage);
			convertView.setTag(holder);
			// Pads the cache with nulls up to the position: asking first for position 3 of an
			// empty cache adds four nulls, then set fills index 3.
			while (convertViewCache.size() <= position)
				convertViewCache.add(null);
			convertViewCache.set(position, convertView);
		} else if (position < convertViewCache.size()) {
			convertView = convertViewCache.get(position);
			holder = (Holder) convertView.getTag();
		}

		ImageNew o = grvnewImage.get(position);
		if (o != null) {
			if (holder.image.getDrawable() == null)
				listAq.id(holder.image).progress(holder.progess)
						.image(o.getUrlThumb(), true, true, 0, 0, null, 0, 0);
		}
		return convertView;
	}
}
