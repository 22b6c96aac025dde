/*
 * Lists albums from the shared GlobalValue.arrAlbum, narrows them as the user types, and opens
 * DetailAlbum for a tapped row. initUI must run before bindData, which uses the list view and
 * search box that initUI finds. After the first text change the click listener indexes arrSearch,
 * the list the current adapter shows, so positions match the visible rows.
 */
package com.prisanex.BettaFishWallpapersHD.fragment;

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

import com.prisanex.BettaFishWallpapersHD.BaseFragment;
import com.prisanex.BettaFishWallpapersHD.R;
import com.prisanex.BettaFishWallpapersHD.activity.DetailAlbum;
import com.prisanex.BettaFishWallpapersHD.activity.MainActivity;
import com.prisanex.BettaFishWallpapersHD.adapter.AlbumAdapter;
import com.prisanex.BettaFishWallpapersHD.config.GlobalValue;
import com.prisanex.BettaFishWallpapersHD.object.Album;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class AlbumFragment extends BaseFragment {
	private View view;
	private EditText txtSearch;
	private TextView title;
	private AlbumAdapter albumAdapter;
	/**
	 * Null until the first text change; afterwards it is always the list the ListView displays.
	 */
	private ArrayList<Album> arrSearch;
	private ListView lsvALbum;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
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
		lsvALbum.setOnItemClickListener(OnItemAlbumClickListener);
	}

	public void bindData() {
		albumAdapter = new AlbumAdapter(getActivity(), GlobalValue.arrAlbum);
		lsvALbum.setAdapter(albumAdapter);
		txtSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
				// Rebuilt from scratch on each change; an empty box keeps every album, since any
				// name contains the empty string.
				arrSearch = new ArrayList<Album>();
				for (int i = 0; i < GlobalValue.arrAlbum.size(); i++) {
					try {
						// The lower_search resource flag chooses case-insensitive matching, with
						// name and query both lowercased, or exact-case matching.
						if (getResources().getBoolean(R.bool.lower_search)) {
							// The query is URL-encoded as UTF-8 before the contains check, so
							// typing 'red fish' matches only names containing 'red+fish'.
							if(GlobalValue.arrAlbum
									.get(i)
									.getName()
									.toLowerCase()
									.contains(
											URLEncoder
													.encode(txtSearch.getText().toString().toLowerCase(), "UTF-8").toLowerCase())) {
								arrSearch.add(GlobalValue.arrAlbum.get(i));
							}
						} else {
							if (GlobalValue.arrAlbum
									.get(i)
									.getName()
									.contains(
											URLEncoder
													.encode(txtSearch.getText().toString(), "UTF-8"))) {
								arrSearch.add(GlobalValue.arrAlbum.get(i));
							}
						}
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
				albumAdapter = new AlbumAdapter(getActivity(),
						arrSearch);
				lsvALbum.setAdapter(albumAdapter);
				lsvALbum.setOnItemClickListener(OnItemAlbumClickListener);
			};

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	AdapterView.OnItemClickListener OnItemAlbumClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Album album;
			if (arrSearch != null) {
				album = arrSearch.get(position);
			} else {
				album = GlobalValue.arrAlbum.get(position);
			}
			// Passes the album's id and name to DetailAlbum, then applies the slide animation
			// right after startActivity, which is when overridePendingTransition takes effect.
			gotoActive(album, DetailAlbum.class);
			getActivity().overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_left2);
		}
	};

	public void gotoActive(Album album, Class<?> cls) {
		Intent intent = new Intent(getActivity(), cls);
		Bundle bundle = new Bundle();
		// Both values go into a nested bundle under the extra key mybundle, so the receiving
		// activity must read that bundle, not the top-level extras.
		bundle.putString("idAlbum", album.getIdAlbum());
		bundle.putString("nameAlbum", album.getName());
		intent.putExtra("mybundle", bundle);
		startActivity(intent);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Logged on every resume, including returns from DetailAlbum.
		MainActivity.analytic.trackScreenView("+Album Fragment");
	}
}
