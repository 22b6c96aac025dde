/*
 * Shows bookmarked images in item_new_image rows. Each row's ImageView and ProgressBar are found
 * once and kept in a Holder set as the row's tag, so recycled rows skip findViewById. getView then
 * loads the bookmark's image URL through AQuery while the progress bar is shown.
 */
package com.prisanex.TheBESTWallpapersHD.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.androidquery.AQuery;
import com.prisanex.TheBESTWallpapersHD.R;
import com.prisanex.TheBESTWallpapersHD.object.ImageBookmark;

import java.util.ArrayList;

public class ImageBookmarkAdapter extends BaseAdapter {

	private ArrayList<ImageBookmark> grvImage;
	private LayoutInflater inflater;
	private AQuery listAq;

	public ImageBookmarkAdapter(Context contextimg,
			ArrayList<ImageBookmark> arrImg) {
		grvImage = arrImg;
		inflater = (LayoutInflater) contextimg
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		listAq = new AQuery(contextimg);
	}

	/**
	 * Cached child views of one row, stored as that row's tag.
	 */
	class Holder {
		ImageView image;
		ProgressBar progess;
	}

	@Override
	public int getCount() {
		return grvImage.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the ImageBookmark.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		if (convertView == null) {
			holder = new Holder();
			convertView = inflater.inflate(R.layout.item_new_image, null);
			holder.image = (ImageView) convertView
					.findViewById(R.id.img_lsvNewImage);
			holder.progess = (ProgressBar) convertView
					.findViewById(R.id.progerssbarNewimage);
			convertView.setTag(holder);
		} else {
			// A recycled row carries the Holder that was set when it was inflated.
			holder = (Holder) convertView.getTag();
		}

		ImageBookmark o = grvImage.get(position);
		if (o != null) {
			// progress ties the bar to this load so AQuery can show it until the image arrives.
			listAq.id(holder.image).progress(holder.progess)
					.image(o.getImageBookmark(), true, true, 0, 0, null, 0, 0);

		}
		return convertView;
	}

}
