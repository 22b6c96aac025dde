/*
 * Lists the albums from the shared global list and filters them by name as the user types.
 * onCreateView finds the views in initUI before bindData attaches the adapter and search watcher,
 * so that order must hold. A tap takes the album from the filtered list once a search has run,
 * otherwise from the global list, and opens the album detail screen.
 */
package com.prisanex.XmasLiveWallpapersHD.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.prisanex.XmasLiveWallpapersHD.BaseFragment;
import com.prisanex.XmasLiveWallpapersHD.R;
import com.prisanex.XmasLiveWallpapersHD.activity.DetailAlbum;
import com.prisanex.XmasLiveWallpapersHD.activity.MainActivity;
import com.prisanex.XmasLiveWallpapersHD.adapter.AlbumAdapter;
import com.prisanex.XmasLiveWallpapersHD.config.GlobalValue;
import com.prisanex.XmasLiveWallpapersHD.object.Album;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class AlbumFragment extends BaseFragment {	
	
	private ListView lsvALbum;
	private AlbumAdapter albumAdapter;	
	private EditText txtSearch;	
	/**
	 * Null until the first text change. After that it holds the latest filter results and stays
	 * non-null even when the box is cleared.
	 */
	private ArrayList<Album> arrSearch;
	private TextView title;
	private View view;
	
	public AlbumFragment() {
		// Empty constructor required for fragment subclasses
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_album, container, false);
		initUI(view);
		initAdModLayout(view);
		bindData();
		
		return view;
	}
	
	public void initUI(View view) {
		onclickmenuItem(view);
		title = (TextView) view.findViewById(R.id.lbl_title);
		title.setText(R.string.title_albums);		
		lsvALbum = (ListView) view.findViewById(R.id.lsvAlbum);
		txtSearch = (EditText) view.findViewById(R.id.txtSearch);
		lsvALbum.setOnItemClickListener( OnItemAlbumClickListener);
	}
	
	public void bindData(){
		albumAdapter = new AlbumAdapter(getActivity(), GlobalValue.arrAlbum);
		lsvALbum.setAdapter(albumAdapter);
		
		txtSearch.addTextChangedListener(new TextWatcher() {			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				// Rebuilt on each change. An empty query encodes to an empty string, which every
				// name contains, so clearing the box lists all albums again.
				arrSearch = new ArrayList<Album>();
				
				for (int i = 0; i < GlobalValue.arrAlbum.size(); i++) {
					try {						
						if (getResources().getBoolean(R.bool.lower_search)) {
							// The query is URL-encoded before the substring test, so a space
							// becomes '+' and other special characters become %XX sequences. The
							// second toLowerCase lowers those hex digits too. Example: typing
							// 'Snow Tree' with lower_search on searches for 'snow+tree'.
							if (GlobalValue.arrAlbum.get(i).getName().toLowerCase().contains(URLEncoder.encode(txtSearch.getText().toString().toLowerCase(), "UTF-8").toLowerCase())) {
								arrSearch.add(GlobalValue.arrAlbum.get(i));
							}
						} else {
							if (GlobalValue.arrAlbum.get(i).getName().contains(URLEncoder.encode(txtSearch.getText().toString(), "UTF-8"))) {
								arrSearch.add(GlobalValue.arrAlbum.get(i));
							}
						}						
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}					
				}
				
				// A new adapter over the filtered results replaces the old one, and the click
				// listener is set again on the list.
				albumAdapter = new AlbumAdapter(getActivity(), arrSearch);
				lsvALbum.setAdapter(albumAdapter);
				lsvALbum.setOnItemClickListener( OnItemAlbumClickListener);
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				
			}
			
			@Override
			public void afterTextChanged(Editable arg0) {
				
			}
		});

	}
	
	
    AdapterView.OnItemClickListener OnItemAlbumClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Album album;
			// Positions come from whichever adapter is showing, so once a search has run they must
			// index arrSearch rather than the global list.
			if (arrSearch != null) {
				album = arrSearch.get(position);
			} else {
				album = GlobalValue.arrAlbum.get(position);
			}
			gotoActive(album, DetailAlbum.class);			
			getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left2);
		}
	};
	
	/**
	 * Packs the album id and name into a nested bundle stored as the 'mybundle' extra. The
	 * receiving activity must read these same keys.
	 */
	public void gotoActive(Album album, Class<?> cls) {
		Intent intent = new Intent(getActivity() ,cls);
		Bundle bundle = new Bundle();
		bundle.putString("idAlbum", album.getIdAlbum());
		bundle.putString("nameAlbum", album.getName());		
		intent.putExtra("mybundle", bundle);
		startActivity(intent);		
	}
	@Override
	public void onResume() {
		super.onResume();
		MainActivity.analytic.trackScreenView("+Album Fragment");
	}
}
