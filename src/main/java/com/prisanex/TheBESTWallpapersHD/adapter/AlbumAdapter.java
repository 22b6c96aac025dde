/*
 * Binds each Album in the caller's list to an item_album row, inflating one only when no recycled
 * row is given, then loading the album image by URL into it and showing the URL-decoded name.
 */
package com.prisanex.TheBESTWallpapersHD.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.androidquery.AQuery;
import com.prisanex.TheBESTWallpapersHD.R;
import com.prisanex.TheBESTWallpapersHD.object.Album;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class AlbumAdapter extends BaseAdapter {

	private List<Album> listAlbum;
	private LayoutInflater inflater;
	private AQuery listAq;

	public AlbumAdapter(Activity context, List<Album> albums) {
		this.listAlbum = albums;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		listAq = new AQuery(context);

	}

	@Override
	public int getCount() {
		return this.listAlbum.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the Album.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_album, null);
		}
		Album o = listAlbum.get(position);
		if (o != null) {
			// Targets this row so the id lookups below find its own views rather than the
			// activity's.
			AQuery listQ = listAq.recycle(convertView);
			// The two true flags cache the downloaded image in memory and on file.
			listQ.id(R.id.imgAlbum).image(o.getAlbumImage(), true, true, 0, 0,
					null, 0, 0);
			try {
				// A stored name such as "Summer+Beach%21" displays as "Summer Beach!".
				listQ.id(R.id.lblNameAlbum).text(
						URLDecoder.decode(o.getName(), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return convertView;
	}

}
