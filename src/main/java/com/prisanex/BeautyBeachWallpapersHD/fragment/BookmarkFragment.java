/*
 * Shows saved bookmarks in a grid and reloads them from the database through BookmarkProcess on
 * every resume, so bookmarks added or removed elsewhere appear when the user returns. The click
 * listener indexes arrbookmark, which bindData replaces together with the adapter, so a position
 * always maps to the item shown. A tapped bookmark's id and image value go to DetailBookmark in a
 * nested bundle.
 */
package com.prisanex.BeautyBeachWallpapersHD.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.prisanex.BeautyBeachWallpapersHD.BaseFragment;
import com.prisanex.BeautyBeachWallpapersHD.R;
import com.prisanex.BeautyBeachWallpapersHD.activity.DetailBookmark;
import com.prisanex.BeautyBeachWallpapersHD.activity.MainActivity;
import com.prisanex.BeautyBeachWallpapersHD.adapter.ImageBookmarkAdapter;
import com.prisanex.BeautyBeachWallpapersHD.database.BookmarkProcess;
import com.prisanex.BeautyBeachWallpapersHD.object.ImageBookmark;
import com.prisanex.BeautyBeachWallpapersHD.object.ImageNew;

import java.util.ArrayList;

public class BookmarkFragment extends BaseFragment {

    /**
     * Starts empty and is replaced on each bindData call; it must stay the list the adapter was
     * built from.
     */
    ArrayList<ImageBookmark> arrbookmark = new ArrayList<ImageBookmark>();
    ArrayList<ImageNew> arrNewImage = new ArrayList<ImageNew>();
    private GridView grvBookmark;
    private TextView lblBookmark;
    private ImageBookmarkAdapter bookmarkAdapter;
    private View view;

    public BookmarkFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_bookmark, container, false);
        initUI(view);
        initAdModLayout(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView refreshes the grid each time the fragment comes
        // back to the foreground, and by then initUI has already found the grid view.
        bindData();
        MainActivity.analytic.trackScreenView("+Bookmark Fragment");
    }

    public void setAdapter() {
    }

    public void initUI(View view) {
        onclickmenuItem(view);
        // ------Gridview---------
        grvBookmark = (GridView) view.findViewById(R.id.grvbookmark);

        grvBookmark.setOnItemClickListener(OnItemClickListener);

        lblBookmark = (TextView) view.findViewById(R.id.lbl_title);
        lblBookmark.setText(R.string.title_bookmark);

    }

    public void bindData() {
        // Runs from onResume, when the fragment is attached and getActivity supplies the context
        // for the query.
        arrbookmark = BookmarkProcess.getListBookmark(getActivity());
        bookmarkAdapter = new ImageBookmarkAdapter(getActivity(), arrbookmark);
        grvBookmark.setAdapter(bookmarkAdapter);
    }

    AdapterView.OnItemClickListener OnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            ImageBookmark img = arrbookmark.get(position);

            gotoActive(img, DetailBookmark.class);
            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left2);
        }
    };

    public void gotoActive(ImageBookmark img, Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        Bundle b = new Bundle();
        // The keys id and tenanh inside the mybundle extra carry the image id and the bookmarked
        // image value to the detail screen.
        b.putString("id", img.getIdImage());
        b.putString("tenanh", img.getImageBookmark());
        intent.putExtra("mybundle", b);
        startActivity(intent);
    }

}
