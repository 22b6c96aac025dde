/*
 * Shows saved bookmarks in a grid and opens DetailBookmark for the tapped one. The grid is
 * refilled from BookmarkProcess in onResume rather than onCreateView, so coming back from a detail
 * screen shows the bookmark list as it is stored now. onResume comes after onCreateView in the
 * fragment lifecycle, so initUI has already found the grid by then.
 */
package com.prisanex.BettaFishWallpapersHD.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.prisanex.BettaFishWallpapersHD.BaseFragment;
import com.prisanex.BettaFishWallpapersHD.R;
import com.prisanex.BettaFishWallpapersHD.activity.DetailBookmark;
import com.prisanex.BettaFishWallpapersHD.activity.MainActivity;
import com.prisanex.BettaFishWallpapersHD.adapter.ImageBookmarkAdapter;
import com.prisanex.BettaFishWallpapersHD.database.BookmarkProcess;
import com.prisanex.BettaFishWallpapersHD.object.ImageBookmark;
import com.prisanex.BettaFishWallpapersHD.object.ImageNew;

import java.util.ArrayList;

public class BookmarkFragment extends BaseFragment {
	private View view;
	private ImageBookmarkAdapter bookmarkAdapter;
	/**
	 * Replaced, not appended to, on each bindData; the click handler indexes this same list the
	 * adapter was built from, keeping positions aligned.
	 */
	ArrayList<ImageBookmark> arrbookmark = new ArrayList<ImageBookmark>();
	ArrayList<ImageNew> arrNewImage = new ArrayList<ImageNew>();
	private GridView grvBookmark;
	private TextView lblBookmark;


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

	AdapterView.OnItemClickListener OnItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			ImageBookmark img = arrbookmark.get(position);
			gotoActive(img, DetailBookmark.class);
			// Applied right after startActivity so the slide animation plays for this transition.
			getActivity().overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_left2);
		}
	};

	/**
	 * Sends the image id as 'id' and the bookmark image as 'tenanh' inside a nested bundle under
	 * the extra key mybundle; DetailBookmark must read them from there.
	 */
	public void gotoActive(ImageBookmark img, Class<?> cls) {
		Intent intent = new Intent(getActivity(), cls);
		Bundle b = new Bundle();
		b.putString("id", img.getIdImage());
		b.putString("tenanh", img.getImageBookmark());
		intent.putExtra("mybundle", b);
		startActivity(intent);
	}

}
