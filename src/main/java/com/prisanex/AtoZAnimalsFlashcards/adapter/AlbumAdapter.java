/*
 * Feeds a list widget with one row per Album, showing the album's image and its URL-decoded name.
 * The row count comes from the list given to the constructor, which is kept by reference, so
 * changes to it show the next time the widget asks. A row is inflated only when no recycled view
 * is passed in, and one shared AQuery is pointed at each row before its image and text are set.
 */
package com.prisanex.AtoZAnimalsFlashcards.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.androidquery.AQuery;
import com.prisanex.AtoZAnimalsFlashcards.R;
import com.prisanex.AtoZAnimalsFlashcards.object.Album;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class AlbumAdapter extends BaseAdapter {

    private List<Album> listAlbum;
    private LayoutInflater inflater;
    private AQuery listAq;

    /**
     * The Activity supplies both the inflater and the context for the AQuery that loads every
     * row's image.
     */
    public AlbumAdapter(Activity context, List<Album> arrAlbum) {
        listAlbum = arrAlbum;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listAq = new AQuery(context);
    }

    public int getCount() {
        return listAlbum.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_album, null);
        }

        Album album = listAlbum.get(position);

        if (album != null) {
            // recycle rebinds the shared AQuery to this row, so the id lookups below find views
            // inside this row and not in one bound earlier.
            AQuery aq = listAq.recycle(convertView);
            // The two true flags let AQuery keep the bitmap in its memory cache and its file
            // cache, so scrolling back to a row does not fetch the image again.
            aq.id(R.id.imgAlbum).image(album.getAlbumImage(), true, true, 0, 0, null, 0,0);
            try {
                // Decoding turns "Big%20Cat" into "Big Cat", and a plus sign also becomes a space.
                aq.id(R.id.lblNameAlbum).text(URLDecoder.decode(album.getName(), "UTF-8"));
            }catch (UnsupportedEncodingException exp){
                exp.printStackTrace();
            }
        }
        return convertView;
    }
}
