/*
 * Lists the albums held in GlobalValue.arrAlbum and filters them as the user types in the search
 * box. Each text change rebuilds arrSearch from the full list and sets a new AlbumAdapter over it.
 * The click listener picks from arrSearch once any search has run and from the full list before
 * that, so a tapped position always refers to the list on screen. A tap opens DetailAlbum with the
 * album's id and name, then shows an interstitial ad.
 */
package com.prisanex.TheBESTWallpapersHD.fragment;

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

import com.prisanex.TheBESTWallpapersHD.BaseFragment;
import com.prisanex.TheBESTWallpapersHD.R;
import com.prisanex.TheBESTWallpapersHD.activity.DetailAlbum;
import com.prisanex.TheBESTWallpapersHD.activity.MainActivity;
import com.prisanex.TheBESTWallpapersHD.adapter.AlbumAdapter;
import com.prisanex.TheBESTWallpapersHD.config.GlobalValue;
import com.prisanex.TheBESTWallpapersHD.object.Album;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class AlbumFragment extends BaseFragment {
	private ListView lsvALbum;

	private EditText txtSearch;

	/**
	 * Null until the first text change; from then on the click listener always takes albums from
	 * this list instead of GlobalValue.arrAlbum.
	 */
	private ArrayList<Album> arrSearch;
	private TextView title;

	private View view;

	private AlbumAdapter albumAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.fragment_album, container, false);

		// initUI must run first, because bindData sets the adapter and text watcher on the views
		// that initUI looks up.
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
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// A new list on every change, so each search runs over all albums rather than
				// narrowing the previous result.
				arrSearch = new ArrayList<Album>();
				for (int i = 0; i < GlobalValue.arrAlbum.size(); i++) {
					try {
						// Album names are matched against the URL-encoded query
						if (getResources().getBoolean(R.bool.lower_search)) {

							// Case-insensitive branch: both the name and the encoded query are
							// lowercased, so typing "Sky" becomes "sky" and matches "Blue Sky".
							// URL encoding turns a space into "+", so "blue sky" becomes
							// "blue+sky" and matches only names that contain a plus.
							if (GlobalValue.arrAlbum.get(i)
									.getName()
									.toLowerCase()
									.contains(
											URLEncoder.encode(txtSearch
													.getText().toString()
													.toLowerCase(), "UTF-8").toLowerCase())) {
								arrSearch.add(GlobalValue.arrAlbum.get(i));
							}

						} else {
							// Case-sensitive branch: "sky" does not match "Blue Sky". An empty box
							// encodes to an empty string, which every name contains, so clearing
							// the search shows all albums again.
							if (GlobalValue.arrAlbum
									.get(i)
									.getName()
									.contains(
											URLEncoder.encode(txtSearch
													.getText().toString(),
													"UTF-8"))) {
								arrSearch.add(GlobalValue.arrAlbum.get(i));
							}
						}
					} catch (UnsupportedEncodingException e) {
						// Every Java platform must support UTF-8, so this catch is not expected to
						// run.
						e.printStackTrace();
					}
				}

				// The new adapter shows arrSearch, which keeps the grid positions in step with the
				// arrSearch lookup in the click listener.
				albumAdapter = new AlbumAdapter(getActivity(), arrSearch);
				lsvALbum.setAdapter(albumAdapter);
				lsvALbum.setOnItemClickListener(OnItemAlbumClickListener);
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});
	}

	AdapterView.OnItemClickListener OnItemAlbumClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// arrSearch is non-null exactly when the shown adapter was built from it, so position
			// indexes the same list the user sees.
			Album album = arrSearch != null ? arrSearch.get(position)
					: GlobalValue.arrAlbum.get(position);


			gotoActive(album, DetailAlbum.class);
			getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left2);
			// An interstitial is requested on every album tap through the shared ad helper on
			// MainActivity.
			MainActivity.admob.showInterstitialAd();
		}
	};

	/**
	 * The id and name travel inside a nested Bundle under the key "mybundle", so the target
	 * activity must read that bundle rather than top-level extras.
	 */
	public void gotoActive(Album al, Class<?> cls) {

		Intent intent = new Intent(getActivity(), cls);
		Bundle b = new Bundle();
		b.putString("idAlbum", al.getIdAlbum());
		b.putString("nameAlbum", al.getName());
		intent.putExtra("mybundle", b);
		startActivity(intent);
	}

	@Override
    public void onResume() {
        super.onResume();
        MainActivity.analytic.trackScreenView("+Album Fragment");
    }
}
