/*
 * Fills a list or grid of albums, where each row shows the album's cover image, loaded by AQuery
 * from the album's image address, and the album's name after URL decoding. The adapter reads
 * straight from the list it was given, so each getCount and getView call sees that list as it is
 * at that moment.
 */
package com.prisanex.BettaFishWallpapersHD.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.androidquery.AQuery;
import com.prisanex.BettaFishWallpapersHD.R;
import com.prisanex.BettaFishWallpapersHD.object.Album;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class AlbumAdapter extends BaseAdapter {
    private List<Album> listAlbum;
    private LayoutInflater inflater;
    private AQuery listAq;

    public AlbumAdapter(Activity context, List<Album> listAlbum) {
        this.listAlbum = listAlbum;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listAq = new AQuery(context);
    }

    @Override
    public int getCount() {
        return listAlbum.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the Album; getView reads the Album from
        // listAlbum by index.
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
        Album album = listAlbum.get(position);
        if (album != null) {
            // recycle points the shared AQuery at this row, so the id lookups that follow search
            // convertView and not the activity.
            AQuery lisQuery = listAq.recycle(convertView);
            lisQuery.id(R.id.imgAlbum).image(album.getAlbumImage(), true, true,
                    0, 0, null, 0, 0f);
            try {
                // Names are URL-decoded before display: both "Betta%20Splendens" and
                // "Betta+Splendens" show as "Betta Splendens".
                lisQuery.id(R.id.lblNameAlbum).text(
                        URLDecoder.decode(album.getName(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return convertView;
    }
}
