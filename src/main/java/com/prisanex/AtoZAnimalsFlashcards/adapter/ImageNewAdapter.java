/*
 * Backs a grid of ImageNew thumbnails, but it keeps its own view for each position instead of
 * using the recycled view the widget passes in. The first request for a position inflates a cell,
 * sets a Holder for its image and progress bar as the tag, and saves the cell at that index in a
 * list padded with nulls. Later requests for that position return the same view. A thumbnail is
 * requested only while the image view has no drawable, so a cell that already shows its image is
 * not loaded again.
 */
package com.prisanex.AtoZAnimalsFlashcards.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.androidquery.AQuery;
import com.prisanex.AtoZAnimalsFlashcards.R;
import com.prisanex.AtoZAnimalsFlashcards.object.ImageNew;

import java.util.ArrayList;
import java.util.List;

public class ImageNewAdapter extends BaseAdapter {

    private List<ImageNew> grvnewImage;
    private LayoutInflater inflater;
    private AQuery listAq;
    /**
     * Holds one view per position asked for and is never cleared here, so memory grows with how far
     * the grid has been scrolled.
     */
    private List<View> convertViewCache;

    public ImageNewAdapter(Activity context, List<ImageNew> arrnewImg) {
        grvnewImage = arrnewImg;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listAq = new AQuery(context);
        convertViewCache = new ArrayList<View>();
    }

    public int getCount() {
        return grvnewImage.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    class Holder {
        ImageView image;
        ProgressBar progess;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Holder mholder = null;

        // A position not yet cached gets a new inflated row, which is cached at that position.
        if (position >= convertViewCache.size() || convertViewCache.get(position) == null) {
            mholder = new Holder();
            convertView = inflater.inflate(R.layout.item_new_image, null);
            mholder.image = (ImageView) convertView.findViewById(R.id.img_lsvNewImage);
            mholder.progess = (ProgressBar) convertView.findViewById(R.id.progerssbarNewimage);
            convertView.setTag(mholder);
            // Padding lets any index be set directly: a first request for position 5 on an empty
            // cache adds six nulls, then set fills index 5 and leaves indexes 0 to 4 null until
            // those positions are asked for.
            while (convertViewCache.size() <= position)
                convertViewCache.add(null);
            convertViewCache.set(position, convertView);
        } else if (position < convertViewCache.size()) {
            convertView = convertViewCache.get(position);
            mholder = (Holder) convertView.getTag();
        }

        ImageNew image = grvnewImage.get(position);
        // mholder is set by one of the two branches above; a drawable already on the cached view
        // means this position was loaded before, so scrolling back does not start another request.
        if (image != null && mholder.image.getDrawable() == null) {
            listAq.id(mholder.image).progress(mholder.progess).image(image.getUrlThumb(), true, true, 0, 0, null, 0, 0);
        }
        return convertView;
    }

}
