/*
 * Backs a grid of bookmarked images, one cell per ImageBookmark in the list passed in. Each cell
 * has an image and a progress bar. Their views are looked up once when the cell is inflated and
 * kept in a Holder set as the view's tag, so a recycled cell reuses them. The shared AQuery then
 * loads the bookmark's image into the cell and shows the progress bar while it loads.
 */
package com.prisanex.AtoZAnimalsFlashcards.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.androidquery.AQuery;
import com.prisanex.AtoZAnimalsFlashcards.R;
import com.prisanex.AtoZAnimalsFlashcards.object.ImageBookmark;

import java.util.ArrayList;

public class ImageBookmarkAdapter extends BaseAdapter {

    private ArrayList<ImageBookmark> grvImage;
    private LayoutInflater inflater;
    private AQuery listAq;

    public ImageBookmarkAdapter(Context contextimg, ArrayList<ImageBookmark> arrImg) {
        grvImage = arrImg;
        inflater = (LayoutInflater) contextimg.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listAq = new AQuery(contextimg);
    }

    public int getCount() {
        return grvImage.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Keeps the two child views of one cell, so a recycled cell skips the findViewById calls.
     */
    class Holder {
        ImageView image;
        ProgressBar progess;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        Holder mholder;

        if (convertView == null) {
            mholder = new Holder();
            convertView = inflater.inflate(R.layout.item_new_image, null);
            mholder.image = (ImageView) convertView.findViewById(R.id.img_lsvNewImage);
            mholder.progess = (ProgressBar) convertView.findViewById(R.id.progerssbarNewimage);
            // Storing the holder on the view lets the else branch get it back when the widget
            // hands this view in again.
            convertView.setTag(mholder);
        } else {
            mholder = (Holder) convertView.getTag();
        }

        ImageBookmark image = grvImage.get(position);
        if (image != null) {
            // AQuery is aimed at the held view object rather than found by id, so no recycle call
            // is needed; a recycled cell has its image replaced with the image for this position.
            listAq.id(mholder.image).progress(mholder.progess).image(image.getImageBookmark(), true, true, 0, 0, null, 0,0);
        }
        return convertView;
    }
}
