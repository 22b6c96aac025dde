/*
 * Shows bookmarked images as rows, each image loaded by AQuery with a progress bar that AQuery
 * drives while the image loads. A Holder stored in the row's tag keeps the two child views, so a
 * recycled row skips the findViewById lookups and only its image is reloaded for the new position.
 */
package com.prisanex.BettaFishWallpapersHD.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.androidquery.AQuery;
import com.prisanex.BettaFishWallpapersHD.R;
import com.prisanex.BettaFishWallpapersHD.object.ImageBookmark;

import java.util.ArrayList;

public class ImageBookmarkAdapter extends BaseAdapter {
	private AQuery listAq;
	private LayoutInflater inflater;
	private ArrayList<ImageBookmark> grvImage;

	public ImageBookmarkAdapter(Context contextimg,
			ArrayList<ImageBookmark> arrayImg) {
		super();
		this.grvImage = arrayImg;
		this.inflater = (LayoutInflater) contextimg
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		listAq = new AQuery(contextimg);
	}

	@Override
	public int getCount() {
		return grvImage.size();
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
		if (convertView == null) {
			holder = new Holder();
			convertView = this.inflater.inflate(R.layout.item_new_image, null);
			holder.image = (ImageView) convertView
					.findViewById(R.id.img_lsvNewImage);
			holder.progess = (ProgressBar) convertView
					.findViewById(R.id.progerssbarNewimage);
			// The else branch below reads this tag back, so every newly inflated row must have its
			// Holder set here.
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		ImageBookmark bookmarkInfo = grvImage.get(position);
		// A null entry leaves the row unchanged, so a recycled row keeps the image from its
		// previous position.
		if (bookmarkInfo != null) {
			// The two true flags turn on AQuery's memory and file caches for this address.
			listAq.id(holder.image).progress(holder.progess)
					.image(bookmarkInfo.getImageBookmark(), true, true, 0, 0, null, 0, 0f);
		}

		return convertView;
	}

	class Holder {
		ImageView image;
		ProgressBar progess;
	}
}
