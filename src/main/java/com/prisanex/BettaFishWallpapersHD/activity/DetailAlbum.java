/*
 * Shows the images of one album in a grid, filters them by name as the user types in the search
 * box, and opens a tapped image in DetailImage. onCreate runs initUI, which finds the views and
 * reads the album id and name from the "mybundle" extra, then adds a banner, then runs bindData,
 * which loads the album's images, sets the title and attaches the search watcher. Two lists are
 * shared: the full album and a filtered list that is non-null only while a query is typed. The
 * click listener picks whichever of the two matches the adapter now on the grid.
 */
package com.prisanex.BettaFishWallpapersHD.activity;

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
import com.prisanex.BettaFishWallpapersHD.R;
import com.prisanex.BettaFishWallpapersHD.adapter.ImageNewAdapter;
import com.prisanex.BettaFishWallpapersHD.config.GlobalValue;
import com.prisanex.BettaFishWallpapersHD.object.ImageNew;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

public class DetailAlbum extends Activity {
	private GridView grvDetailAlbum;
	private ArrayList<ImageNew> arrDetailAlbumImg;
	private ArrayList<ImageNew> arrSearchDetaiAlbum;
	private ImageNewAdapter imgDetaiAlbumAdapter;
	private TextView lblTitledetailAbum;
	private EditText txtSearch;
	private Bundle bundleAlbum;
	private String idAlbum;
	private String nameAlbum;
	private Button btnBackAlbum;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_detail_album);
		// Must run before bindData, which reads idAlbum, nameAlbum and the views that initUI
		// assigns.
		initUI();
		RelativeLayout layoutBanner = (RelativeLayout) this
				.findViewById(R.id.layoutView);
		if (layoutBanner != null) {
			layoutBanner.addView(dpAdmob.getBannerAd(
					MainActivity.context, this.getString(R.string.banner_id)));
		}
		bindData();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Called after super.onBackPressed so that the closing screen slides out to the right.
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

	}

	public void bindData() {
		arrDetailAlbumImg = GlobalValue.getImagesByAlbum(idAlbum);
		imgDetaiAlbumAdapter = new ImageNewAdapter(this, arrDetailAlbumImg);
		grvDetailAlbum.setAdapter(imgDetaiAlbumAdapter);
		try {
			// The name is treated as URL-encoded text. For example "Betta+Fish%21" is shown as
			// "Betta Fish!".
			lblTitledetailAbum.setText(URLDecoder.decode(nameAlbum, "UTF-8"));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		txtSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// An empty query puts the whole album back in the grid.
				if (!"".equals(txtSearch.getText().toString())) {
					// A fresh list on every keystroke. Until the box is cleared, the click listener
					// takes positions from it instead of from the full album.
					arrSearchDetaiAlbum = new ArrayList<ImageNew>();
					for (int i = 0; i < arrDetailAlbumImg.size(); i++) {
						try {
							// image names are compared against the URL-encoded query
							if (DetailAlbum.this.getResources().getBoolean(R.bool.lower_search)) {
								// When the lower_search resource is true, matching ignores case.
								// The encoded query is lowercased again so escapes such as "%C3"
								// become "%c3" and match the lowercased name. For example "Blue
								// Fish" encodes to "Blue+Fish", becomes "blue+fish", and matches
								// the name "Big+Blue+Fish+01".
								if (arrDetailAlbumImg.get(i).getNameImage().toLowerCase().contains(URLEncoder.encode(txtSearch.getText().toString().toLowerCase(), "UTF-8").toLowerCase())) {
									arrSearchDetaiAlbum.add(arrDetailAlbumImg.get(i));
								}
							} else {
								// Case-sensitive branch: "Blue Fish" becomes "Blue+Fish" and
								// matches only names with that exact casing.
								if (arrDetailAlbumImg.get(i).getNameImage().contains(URLEncoder.encode(txtSearch.getText().toString(), "UTF-8"))) {
									arrSearchDetaiAlbum.add(arrDetailAlbumImg.get(i));
								}
							}
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
					// A new adapter is built on each keystroke, so the grid always shows the list
					// that was just filled.
					imgDetaiAlbumAdapter = new ImageNewAdapter(
							DetailAlbum.this, arrSearchDetaiAlbum);
					grvDetailAlbum.setAdapter(imgDetaiAlbumAdapter);
					grvDetailAlbum.setOnItemClickListener(OnItemClickListener);
				} else {
					// Null is the signal that tells the click listener to take positions from the
					// full album again.
					arrSearchDetaiAlbum = null;
					imgDetaiAlbumAdapter = new ImageNewAdapter(DetailAlbum.this, arrDetailAlbumImg);
					grvDetailAlbum.setAdapter(imgDetaiAlbumAdapter);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}

		});

	}

	public void initUI() {
		// Gives the field a non-null value until bindData replaces it with the album's images.
		arrDetailAlbumImg = new ArrayList<ImageNew>();
		lblTitledetailAbum = (TextView) findViewById(R.id.lblTitleAlbum);
		txtSearch = (EditText) findViewById(R.id.txtSearch);
		grvDetailAlbum = (GridView) findViewById(R.id.grvDetailAlbum);
		grvDetailAlbum.setOnItemClickListener(OnItemClickListener);
		btnBackAlbum = (Button) findViewById(R.id.btnBackalbum);
		btnBackAlbum.setOnClickListener(Onclickback);

		// The values sit inside a nested Bundle, not in the top-level extras. Without it, idAlbum
		// and nameAlbum stay null.
		bundleAlbum = this.getIntent().getBundleExtra("mybundle");
		if (bundleAlbum != null) {
			idAlbum = bundleAlbum.getString("idAlbum");
			nameAlbum = bundleAlbum.getString("nameAlbum");
		}
	}

	/**
	 * Returns a new list of the entries whose album id equals Id, in input order. Empty input
	 * gives an empty list. Id must be non-null because equals is called on it.
	 */
	public ArrayList<ImageNew> getimageInfo(String Id,
			ArrayList<ImageNew> arrImageInfo) {
		ArrayList<ImageNew> arr = new ArrayList<ImageNew>();
		for (int i = 0; i < arrImageInfo.size(); i++) {
			ImageNew imageinfo = arrImageInfo.get(i);
			if (Id.equals(imageinfo.getIdAlbum())) {
				arr.add(imageinfo);
			}
		}

		return arr;
	}

	View.OnClickListener Onclickback = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The exit animation is set right after finish so the screen slides out to the right.
			finish();
			overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_out_right);
		}
	};

	AdapterView.OnItemClickListener OnItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position,
				long id) {
			ImageNew imgInfo;
			// While a search is shown, grid positions refer to the filtered list, which matches
			// the adapter set at that time.
			if (arrSearchDetaiAlbum != null) {
				imgInfo = arrSearchDetaiAlbum.get(position);
			} else {
				imgInfo = arrDetailAlbumImg.get(position);
			}

			gotoActive(imgInfo, DetailImage.class);
			// Applied after startActivity so the detail screen slides in from the left.
			overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_left2);
		}

	};

	/**
	 * The ids are put straight into the extras, not under "mybundle", because DetailImage reads
	 * them with getExtras().
	 */
	public void gotoActive(ImageNew imgInfo, Class<?> cls) {
		Intent it = new Intent(this, cls);
		Bundle bd = new Bundle();
		bd.putString("idImg", imgInfo.getIdImage());
		bd.putString("idAlbum", imgInfo.getIdAlbum());
		it.putExtras(bd);
		startActivity(it);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Records a screen view each time the activity comes back to the foreground, not only on
		// creation.
		MainActivity.analytic.trackScreenView("+Detail Album Activity");
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
