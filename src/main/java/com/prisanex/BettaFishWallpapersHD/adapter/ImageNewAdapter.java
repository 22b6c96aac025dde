/*
 * Shows new images as thumbnail rows, each loaded through AQuery with a progress bar. Every
 * position gets its own inflated row, which is kept in convertViewCache and handed back on later
 * calls, so a row's thumbnail survives scrolling without being loaded again. The cache grows to
 * the highest position requested and is not cleared while the adapter lives.
 */
package com.prisanex.BettaFishWallpapersHD.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.androidquery.AQuery;
import com.prisanex.BettaFishWallpapersHD.R;
import com.prisanex.BettaFishWallpapersHD.object.ImageNew;

import java.util.ArrayList;
import java.util.List;

/**
 * @use new images adapter
 */
public class ImageNewAdapter extends BaseAdapter {
    private AQuery listAq;
    private LayoutInflater inflater;
    private List<ImageNew> grvnewImage;
    /**
     * Row views indexed by position; a null entry marks a position whose row has not been built
     * yet.
     */
    private List<View> convertViewCache;

    public ImageNewAdapter(Activity context, List<ImageNew> arrayNewImg) {
        super();
        this.grvnewImage = arrayNewImg;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listAq = new AQuery(context);
        convertViewCache = new ArrayList<View>();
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
        // Each position keeps its own row for the adapter's lifetime and the recycled convertView
        // is ignored. The new row is cached at its position, with null for positions not asked
        // for yet, so they may be requested in any order.
        if (position >= convertViewCache.size() || convertViewCache.get(position) == null) {
            holder = new Holder();
            convertView = this.inflater.inflate(R.layout.item_new_image, null);
            holder.image = (ImageView) convertView
                    .findViewById(R.id.img_lsvNewImage);
            holder.progess = (ProgressBar) convertView
                    .findViewById(R.id.progerssbarNewimage);
            convertView.setTag(holder);
            // Pads the list with nulls up to the position. With size 2 and position 5, nulls are
            // added at indexes 2 to 5, and then index 5 is set to the new row.
            while (convertViewCache.size() <= position)
                convertViewCache.add(null);
            convertViewCache.set(position, convertView);
            }
        else  if (position < convertViewCache.size()) {
            // Each cached row was tagged with its Holder when it was inflated above.
            convertView = convertViewCache.get(position);
            holder = (Holder) convertView.getTag();
        }
       
        ImageNew newImage = grvnewImage.get(position);
        // Starts a load only when the ImageView has no drawable, so a cached row that already
        // shows its thumbnail does not start another fetch.
        if (newImage != null && holder.image.getDrawable() == null) {
            listAq.id(holder.image).progress(holder.progess)
                    .image(newImage.getUrlThumb(), true, true, 0, 0, null, 0, 0f);
        }

        return convertView;
    }

    class Holder {
        ImageView image;
        ProgressBar progess;
    }
}
