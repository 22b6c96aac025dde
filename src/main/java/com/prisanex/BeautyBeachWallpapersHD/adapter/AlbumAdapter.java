/*
 * Binds a list of albums to a list or grid, one inflated row per album showing its cover image and
 * its URL-decoded name. getCount follows the backing list, and getView fills a reused or freshly
 * inflated row through one shared AQuery instance.
 */
package com.prisanex.BeautyBeachWallpapersHD.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.androidquery.AQuery;
import com.prisanex.BeautyBeachWallpapersHD.R;
import com.prisanex.BeautyBeachWallpapersHD.object.Album;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class AlbumAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<Album> listAlbum;
	private AQuery listAq;

	public AlbumAdapter(Activity context, List<Album> albums) {
		listAlbum = albums;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		listAq = new AQuery(context);
	}

	public int getCount() {
		return listAlbum.size();
	}

	public Object getItem(int position) {
		// Returns the position itself, not the Album, so callers that need the album must index
		// their own list.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_album, null);
		}
		Album object = listAlbum.get(position);
		if (object != null) {
			// Recycling points the shared AQuery at this row so the id lookups below search only
			// this row's views.
			AQuery aq = listAq.recycle(convertView);
			aq.id(R.id.imgAlbum).image(object.getAlbumImage(), true, true, 0, 0,
					null, 0, 0);
			try {
				// Names are stored URL-encoded, so "Sunny%20Beach" is shown as "Sunny Beach"; if
				// decoding throws, a recycled row keeps its previous label.
				aq.id(R.id.lblNameAlbum).text(
						URLDecoder.decode(object.getName(), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return convertView;
	}
}
