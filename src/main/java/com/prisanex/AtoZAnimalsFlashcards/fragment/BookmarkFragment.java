/*
 * Shows the saved bookmarks from BookmarkProcess in a grid and opens DetailBookmark for the tapped
 * one. The list is loaded in onResume rather than onCreateView, so it is reread each time the
 * screen comes back into view, for example after leaving a detail screen. Taps look up
 * arrbookmark, the list the current adapter was built from.
 */
package com.prisanex.AtoZAnimalsFlashcards.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.prisanex.AtoZAnimalsFlashcards.BaseFragment;
import com.prisanex.AtoZAnimalsFlashcards.R;
import com.prisanex.AtoZAnimalsFlashcards.activity.DetailBookmark;
import com.prisanex.AtoZAnimalsFlashcards.activity.MainActivity;
import com.prisanex.AtoZAnimalsFlashcards.adapter.ImageBookmarkAdapter;
import com.prisanex.AtoZAnimalsFlashcards.database.BookmarkProcess;
import com.prisanex.AtoZAnimalsFlashcards.object.ImageBookmark;
import com.prisanex.AtoZAnimalsFlashcards.object.ImageNew;

import java.util.ArrayList;

public class BookmarkFragment extends BaseFragment {
    private View view;
    private GridView grvBookmark;
    private TextView lblBookmark;
    ArrayList<ImageBookmark> arrbookmark = new ArrayList<>();
    ArrayList<ImageNew> arrNewImage = new ArrayList<>();
    private ImageBookmarkAdapter bookmarkAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_bookmark, container, false);
        initUI(view);
        initAdModLayout(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView has already run initUI by this point, so grvBookmark is set before bindData
        // uses it.
        bindData();
        MainActivity.analytic.trackScreenView("+Bookmark Fragment");
    }

    public void setAdapter() {

    }

    public void initUI(View v) {
        onclickmenuItem(v);
        grvBookmark = (GridView) v.findViewById(R.id.grvbookmark);
        grvBookmark.setOnItemClickListener(OnItemClickListener);
        lblBookmark = (TextView) v.findViewById(R.id.lbl_title);
        lblBookmark.setText(R.string.title_bookmark);
    }

    AdapterView.OnItemClickListener OnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes arrbookmark, which bindData replaces together with the adapter, so
            // the two stay in step.
            ImageBookmark img = arrbookmark.get(position);
            gotoActive(img, DetailBookmark.class);
            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left2);
        }
    };

    public void bindData() {
        // A new list on each resume; the previous list and its adapter are dropped.
        arrbookmark = BookmarkProcess.getListBookmark(getActivity());
        bookmarkAdapter = new ImageBookmarkAdapter(getActivity(), arrbookmark);
        grvBookmark.setAdapter(bookmarkAdapter);
    }


    public void gotoActive(ImageBookmark imageInfo, Class<?> c) {
        Intent i = new Intent(getActivity(), c);
        Bundle b = new Bundle();
        // The image id and bookmark value travel under 'id' and 'tenanh' inside a Bundle stored as
        // the 'mybundle' extra.
        b.putString("id", imageInfo.getIdImage());
        b.putString("tenanh", imageInfo.getImageBookmark());
        i.putExtra("mybundle", b);
        startActivity(i);
    }
}
