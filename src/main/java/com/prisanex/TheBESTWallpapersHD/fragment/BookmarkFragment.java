/*
 * Shows saved bookmarks in a grid loaded from the database through BookmarkProcess. The list is
 * reloaded and a new adapter is set on every resume, so bookmarks added or removed on other
 * screens appear when the user comes back. Tapping a cell opens DetailBookmark with that
 * bookmark's id and image string.
 */
package com.prisanex.TheBESTWallpapersHD.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.prisanex.TheBESTWallpapersHD.BaseFragment;
import com.prisanex.TheBESTWallpapersHD.R;
import com.prisanex.TheBESTWallpapersHD.activity.DetailBookmark;
import com.prisanex.TheBESTWallpapersHD.activity.MainActivity;
import com.prisanex.TheBESTWallpapersHD.adapter.ImageBookmarkAdapter;
import com.prisanex.TheBESTWallpapersHD.database.BookmarkProcess;
import com.prisanex.TheBESTWallpapersHD.object.ImageBookmark;
import com.prisanex.TheBESTWallpapersHD.object.ImageNew;

import java.util.ArrayList;

public class BookmarkFragment extends BaseFragment {

	private View view;
	private GridView grvBookmark;
	private TextView lblBookmark;

	/**
	 * Replaced by bindData on each resume; the click listener indexes into it, so it must be the
	 * same list the grid's adapter shows.
	 */
	ArrayList<ImageBookmark> arrbookmark = new ArrayList<ImageBookmark>();
	ArrayList<ImageNew> arrNewImage = new ArrayList<ImageNew>();

	private ImageBookmarkAdapter bookmarkAdapter;

	AdapterView.OnItemClickListener OnItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Position comes from the grid, whose adapter wraps arrbookmark, so the two indexes
			// line up.
			ImageBookmark img = arrbookmark.get(position);

			gotoActive(img, DetailBookmark.class);

			getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left2);
		}

	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_bookmark, container, false);
		initUI(view);
		initAdModLayout(view);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Loading here rather than in onCreateView refreshes the grid each time the fragment
		// returns to the foreground, and grvBookmark has already been found by initUI.
		bindData();
		MainActivity.analytic.trackScreenView("+Bookmark Fragment");

	}

	public void setAdapter() {

	}

	public void initUI(View view) {
		onclickmenuItem(view);
		grvBookmark = (GridView) view.findViewById(R.id.grvbookmark);
		grvBookmark.setOnItemClickListener(OnItemClickListener);

		lblBookmark = (TextView) view.findViewById(R.id.lbl_title);
		lblBookmark.setText(R.string.title_bookmark);
	}

	public void bindData() {
		arrbookmark = BookmarkProcess.getListBookmark(getActivity());
		bookmarkAdapter = new ImageBookmarkAdapter(getActivity(), arrbookmark);
		grvBookmark.setAdapter(bookmarkAdapter);

	}

	/**
	 * Sends the id and bookmark image under the keys "id" and "tenanh" inside the "mybundle"
	 * bundle, and DetailBookmark must read them by those keys.
	 */
	public void gotoActive(ImageBookmark img, Class<?> cls) {
		Intent i = new Intent(getActivity(), cls);
		Bundle b = new Bundle();
		b.putString("id", img.getIdImage());
		b.putString("tenanh", img.getImageBookmark());
		i.putExtra("mybundle", b);
		startActivity(i);
	}

}
