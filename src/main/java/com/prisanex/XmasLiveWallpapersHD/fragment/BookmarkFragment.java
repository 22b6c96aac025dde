/*
 * Shows the saved bookmarks in a grid and opens a bookmark's detail screen when one is tapped. The
 * view is built once in onCreateView, but on every resume the bookmark list is reloaded from the
 * database helper and a new adapter is set, so changes made elsewhere appear on return. The click
 * listener reads the same list the adapter was built from, so grid positions line up with list
 * entries.
 */
package com.prisanex.XmasLiveWallpapersHD.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.prisanex.XmasLiveWallpapersHD.BaseFragment;
import com.prisanex.XmasLiveWallpapersHD.R;
import com.prisanex.XmasLiveWallpapersHD.activity.DetailBookmark;
import com.prisanex.XmasLiveWallpapersHD.activity.MainActivity;
import com.prisanex.XmasLiveWallpapersHD.adapter.ImageBookmarkAdapter;
import com.prisanex.XmasLiveWallpapersHD.database.BookmarkProcess;
import com.prisanex.XmasLiveWallpapersHD.object.ImageBookmark;
import com.prisanex.XmasLiveWallpapersHD.object.ImageNew;

import java.util.ArrayList;

public class BookmarkFragment extends BaseFragment {	
	
	/**
	 * Replaced by the list loaded in bindData. The click listener indexes it by grid position.
	 */
	ArrayList<ImageBookmark> arrbookmark=new ArrayList<ImageBookmark>();
	ArrayList<ImageNew> arrNewImage = new ArrayList<ImageNew>();
	private ImageBookmarkAdapter bookmarkAdapter;	
	private GridView grvBookmark;
	private TextView lblBookmark;
	private View view;

	public BookmarkFragment(){}
	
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
		bindData();
		MainActivity.analytic.trackScreenView("+Bookmark Fragment");
	}
		
	public void setAdapter() {
		
	}
		
	public void initUI(View view) {
		onclickmenuItem(view);
		grvBookmark=(GridView)view.findViewById(R.id.grvbookmark);
		grvBookmark.setOnItemClickListener(OnItemClickListener);	
		lblBookmark = (TextView) view.findViewById(R.id.lbl_title);
		lblBookmark.setText(R.string.title_bookmark);
	}
	
	/**
	 * Runs from onResume, after onCreateView has found the grid, so grvBookmark is already set.
	 */
	public void bindData() {
		arrbookmark = BookmarkProcess.getListBookmark(getActivity());	
		bookmarkAdapter = new ImageBookmarkAdapter(getActivity(), arrbookmark);
		grvBookmark.setAdapter(bookmarkAdapter);
	}
	
	AdapterView.OnItemClickListener OnItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
			ImageBookmark img = arrbookmark.get(position);
			gotoActive(img, DetailBookmark.class);
			getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left2);
		}
	};
	
	/**
	 * Sends the image id and bookmark value under the keys 'id' and 'tenanh', inside a bundle
	 * stored as the 'mybundle' extra.
	 */
	public void gotoActive(ImageBookmark img,Class<?> cls){
		Intent intent = new Intent(getActivity(),cls);
		Bundle b = new Bundle();
		b.putString("id", img.getIdImage());
		b.putString("tenanh", img.getImageBookmark());
		intent.putExtra("mybundle", b);
		startActivity(intent);
	}
}
