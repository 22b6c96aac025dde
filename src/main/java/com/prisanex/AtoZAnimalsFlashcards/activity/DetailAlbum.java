/*
 * Shows one album's images in a grid and filters them live as the user types. onCreate runs
 * initUI, which reads the album id and name from the "mybundle" extra, then adds a banner, then
 * runs bindData, which loads the album from GlobalValue and installs the search watcher.
 * arrSearchDetaiAlbum is non-null only while a non-empty query is shown. The click handler uses it
 * to choose which list a grid position refers to, then opens DetailImage with that image's id and
 * album id.
 */
package com.prisanex.AtoZAnimalsFlashcards.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alveren.dpAdmob;
import com.prisanex.AtoZAnimalsFlashcards.R;
import com.prisanex.AtoZAnimalsFlashcards.adapter.ImageNewAdapter;
import com.prisanex.AtoZAnimalsFlashcards.config.GlobalValue;
import com.prisanex.AtoZAnimalsFlashcards.object.ImageNew;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

public class DetailAlbum extends Activity {

	private TextView lblTitledetailAbum;
	private EditText txtSearch;
	private GridView grvDetailAlbum;
	private ArrayList<ImageNew> arrDetailAlbumImg;
	private ArrayList<ImageNew> arrSearchDetaiAlbum;
	private ImageNewAdapter imgDetaiAlbumAdapter;
	private Button btnBackAlbum;
	private Bundle bundleAlbum;
	private String idAlbum;
	private String nameAlbum;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_album);
		// initUI must run before bindData, because bindData uses the views and idAlbum that initUI
		// sets.
		initUI();
		// dp lib admob
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.layoutView);
		if (layout != null) {
			layout.addView(dpAdmob.getBannerAd(MainActivity.context,getString(R.string.banner_id)));
		}
		bindData();
	}

	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

	public void bindData() {

		// Replaces the empty list created in initUI; idAlbum is null here when the intent carried
		// no "mybundle".
		arrDetailAlbumImg = GlobalValue.getImagesByAlbum(idAlbum);

		imgDetaiAlbumAdapter = new ImageNewAdapter(this, arrDetailAlbumImg);
		grvDetailAlbum.setAdapter(imgDetaiAlbumAdapter);
		
		// lay gia tri ve
		try {
			// The album name is URL-decoded for display, e.g. "Big+Cats" becomes "Big Cats".
			lblTitledetailAbum.setText(URLDecoder.decode(nameAlbum, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// su kien onchange
		txtSearch.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// Non-empty text refilters. Clearing the box shows the whole album again.
				if (!"".equals(txtSearch.getText().toString())) {

					// The filter is rebuilt from the full album on every keystroke, so deleting
					// characters widens the result again.
					arrSearchDetaiAlbum = new ArrayList<ImageNew>();
					for (int i = 0; i < arrDetailAlbumImg.size(); i++) {
						try {
							// The query is URL-encoded before matching, so "sea lion" becomes
							// "sea+lion". In lower_search mode the name and the encoded query are
							// both lowercased; lowercasing after encoding also turns escapes such
							// as "%C3" into "%c3" to match the lowercased name.
							if(getResources().getBoolean(R.bool.lower_search)){
								if (arrDetailAlbumImg.get(i).getNameImage().toLowerCase()
										.contains(URLEncoder
												.encode(txtSearch.getText().toString().toLowerCase(), "UTF-8").toLowerCase())) {
									arrSearchDetaiAlbum.add(arrDetailAlbumImg.get(i));
								}
							}else {
								if (arrDetailAlbumImg.get(i).getNameImage()
										.contains(URLEncoder
												.encode(txtSearch.getText().toString(), "UTF-8"))) {
									arrSearchDetaiAlbum.add(arrDetailAlbumImg.get(i));
								}
							}
							
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
					// A new adapter is created for each filtered result instead of updating the
					// existing one.
					imgDetaiAlbumAdapter = new ImageNewAdapter(DetailAlbum.this,
							arrSearchDetaiAlbum);
					grvDetailAlbum.setAdapter(imgDetaiAlbumAdapter);
					// Sets the same listener as initUI, so clicks keep going through the
					// search-aware handler.
					grvDetailAlbum.setOnItemClickListener(OnItemClickListener);

				} else {
					// Setting null marks that no search is active, so click positions index the
					// full album again.
					arrSearchDetaiAlbum = null;
					imgDetaiAlbumAdapter = new ImageNewAdapter(DetailAlbum.this, arrDetailAlbumImg);
					grvDetailAlbum.setAdapter(imgDetaiAlbumAdapter);
				}

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void afterTextChanged(Editable s) {

			}
		});

	}

	public void initUI() {
		arrDetailAlbumImg = new ArrayList<ImageNew>();
		lblTitledetailAbum = (TextView) findViewById(R.id.lblTitleAlbum);
		txtSearch = (EditText) findViewById(R.id.txtSearch);
		grvDetailAlbum = (GridView) findViewById(R.id.grvDetailAlbum);
		grvDetailAlbum.setOnItemClickListener(OnItemClickListener);

		btnBackAlbum = (Button) findViewById(R.id.btnBackalbum);
		btnBackAlbum.setOnClickListener(Onclickback);

		// Without this bundle, idAlbum and nameAlbum stay null.
		bundleAlbum = this.getIntent().getBundleExtra("mybundle");
		if (bundleAlbum != null) {
			idAlbum = bundleAlbum.getString("idAlbum");
			nameAlbum = bundleAlbum.getString("nameAlbum");
		}
	}

	// Onclikback
	View.OnClickListener Onclickback = new View.OnClickListener() {
		public void onClick(View v) {
			
			finish();
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

		}
	};

	AdapterView.OnItemClickListener OnItemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			ImageNew arr = null;
			// While a search is shown, positions index the filtered list, not the full album.
			if (arrSearchDetaiAlbum != null) {
				// Reading arrSearchDetaiAlbum at click time keeps positions matched to whichever
				// adapter is currently shown.
				arr = arrSearchDetaiAlbum.get(position);
			} else {
				arr = arrDetailAlbumImg.get(position);
			}
			gotoActive(arr, DetailImage.class);
			overridePendingTransition(R.anim.slide_in_left,	R.anim.slide_out_left2);
		}
	};

	// get arrImageinfo
	public ArrayList<ImageNew> getimageInfo(String Id,
			ArrayList<ImageNew> arrImageInfo) {
		// Collects the images whose album id equals Id; Id must be non-null because equals is
		// called on it.
		ArrayList<ImageNew> arr = new ArrayList<ImageNew>();
		for (int i = 0; i < arrImageInfo.size(); i++) {
			ImageNew imageinfo = arrImageInfo.get(i);
			if (Id.equals(imageinfo.getIdAlbum())) {
				arr.add(imageinfo);
			}
		}
		return arr;
	}

	// gotoAcitve Class
	public void gotoActive(ImageNew arrInfo, Class<?> cls) {
		// DetailImage reads these two keys with getExtras, which is why they go in the top-level
		// extras rather than a named bundle.
		Intent intent = new Intent(this, cls);
		Bundle bundle = new Bundle();
		bundle.putString("idImg", arrInfo.getIdImage());
		bundle.putString("idAlbum", arrInfo.getIdAlbum());

		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Reports this screen to analytics each time it comes to the foreground.
		MainActivity.analytic.trackScreenView("+Detail Album Activity");
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
}
