/*
 * Adapts a list of ImageBookmark entries to image cells, loading each bookmark's image URL through
 * one shared AQuery while the cell's progress bar is shown. Views are recycled with the
 * view-holder pattern: the holder is stored as the view's tag at inflation and read back on reuse,
 * so findViewById runs once per inflated cell.
 */
package com.prisanex.XmasLiveWallpapersHD.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.androidquery.AQuery;
import com.prisanex.XmasLiveWallpapersHD.R;
import com.prisanex.XmasLiveWallpapersHD.object.ImageBookmark;

import java.util.ArrayList;

public class ImageBookmarkAdapter extends BaseAdapter {

	private ArrayList<ImageBookmark> grvImage;
	private LayoutInflater inflater;
	private AQuery listAq;

	public ImageBookmarkAdapter(Context contextimg,
			ArrayList<ImageBookmark> arrayImg) {
		this.grvImage = arrayImg;

		inflater = (LayoutInflater) contextimg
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
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = inflater.inflate(R.layout.item_new_image, null);
			// Both lookups happen only for a newly inflated cell; the ids belong to the
			// item_new_image layout, which ImageNewAdapter inflates too.
			holder.image = (ImageView) convertView
					.findViewById(R.id.img_lsvNewImage);
			holder.progess = (ProgressBar) convertView
					.findViewById(R.id.progerssbarNewimage);

			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		ImageBookmark bookmarkInfo = grvImage.get(position);
		if (bookmarkInfo != null) {

			// The progress bar is passed before image so AQuery can show it during the load; the
			// two true flags ask for memory and file caching.
			listAq.id(holder.image).progress(holder.progess)
					.image(bookmarkInfo.getImageBookmark(), true, true, 0, 0,
							null, 0, 0);
		}

		return convertView;

	}

	class Holder {
		ImageView image;
		ProgressBar progess;
	}

}
