/*
 * Binds a list of Album objects to list rows, showing each album's image through AQuery and its
 * URL-decoded name. The list is held by reference and read on every getCount and getView call, and
 * getItem and getItemId both return the position itself.
 */
package com.prisanex.XmasLiveWallpapersHD.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.androidquery.AQuery;
import com.prisanex.XmasLiveWallpapersHD.R;
import com.prisanex.XmasLiveWallpapersHD.object.Album;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class AlbumAdapter extends BaseAdapter {

	private List<Album> listAlbum;
	private LayoutInflater inflater;
	private AQuery listAq;

	public AlbumAdapter(Activity context, List<Album> albums) {
		this.listAlbum = albums;

		inflater = (LayoutInflater) (context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		listAq = new AQuery(context);
	}

	@Override
	public int getCount() {
		return listAlbum.size();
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
		if (convertView == null) {
			// A row is inflated only when no recycled view is offered; a null album leaves a
			// recycled row showing its previous content.
			convertView = inflater.inflate(R.layout.item_album, null);
		}

		Album albumInfo = listAlbum.get(position);
		if (albumInfo != null) {

			AQuery aq = listAq.recycle(convertView);

			aq.id(R.id.imgAlbum).image(albumInfo.getAlbumImage(), true, true,
					0, 0, null, 0, 0);

			// URLDecoder turns %XX escapes and plus signs into text, so Merry%20Xmas is shown as
			// Merry Xmas.
			try {
				aq.id(R.id.lblNameAlbum).text(
						URLDecoder.decode(albumInfo.getName(), "UTF-8"));

			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

		}
		return convertView;
	}

}
