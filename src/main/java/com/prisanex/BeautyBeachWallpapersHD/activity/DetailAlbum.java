/*
 * Shows one album's images in a grid, lets the user filter them by name and opens a chosen image
 * full screen. initUI finds the views and reads the album id and URL-encoded name from the
 * "mybundle" extra, and bindData then uses them, so initUI must run first. bindData loads that
 * album's images from GlobalValue, fills the grid and sets the decoded title. Each text change
 * rebuilds the grid from either a filtered copy or the full list, and the shared field
 * arrSearchDetaiAlbum tells the click handler which list the grid positions refer to. A click
 * starts DetailImage with the image's id and album id.
 */
package com.prisanex.BeautyBeachWallpapersHD.activity;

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

import com.prisanex.BeautyBeachWallpapersHD.R;
import com.prisanex.BeautyBeachWallpapersHD.adapter.ImageNewAdapter;
import com.prisanex.BeautyBeachWallpapersHD.config.GlobalValue;
import com.prisanex.BeautyBeachWallpapersHD.object.ImageNew;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

public class DetailAlbum extends Activity {
	private TextView lblTitledetailAbum;
	private GridView grvDetailAlbum;
	private Button btnBackAlbum;
	private Bundle bundleAlbum;
	private String idAlbum;
	private String nameAlbum;
	private EditText txtSearch;
	private ImageNewAdapter imgDetaiAlbumAdapter;
	/**
	 * Full album list; every search filters this list afresh rather than narrowing the previous
	 * result.
	 */
	private ArrayList<ImageNew> arrDetailAlbumImg;
	/**
	 * Non-null only while a non-empty query is shown; null means grid positions index
	 * arrDetailAlbumImg.
	 */
	private ArrayList<ImageNew> arrSearchDetaiAlbum;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_album);
		initUI();
		RelativeLayout layoutView = (RelativeLayout)findViewById(R.id.layoutView);
		if(layoutView != null){
			// The banner is built from static MainActivity members, so this screen relies on
			// MainActivity having set admob and context before it opens.
			layoutView.addView(MainActivity.admob.getBannerAd(MainActivity.context, getString(R.string.banner_id)));
		}
		bindData();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
	}
	
	public void bindData(){
		arrDetailAlbumImg = GlobalValue.getImagesByAlbum(idAlbum);
		imgDetaiAlbumAdapter = new ImageNewAdapter(DetailAlbum.this, arrDetailAlbumImg);
		grvDetailAlbum.setAdapter(imgDetaiAlbumAdapter);
		try {
			// The album name arrives URL-encoded, so it is decoded for display; if decoding
			// throws, the title is left as the layout set it.
			lblTitledetailAbum.setText(URLDecoder.decode(nameAlbum,"UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		txtSearch.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Empty text shows the whole album again and clears arrSearchDetaiAlbum.
				if(!"".equals(txtSearch.getText().toString())){
					// Until the box is cleared, item clicks index into this list.
					arrSearchDetaiAlbum = new ArrayList<ImageNew>();
					for (int i = 0; i < arrDetailAlbumImg.size(); i++) {
						try {
							if(getResources().getBoolean(R.bool.lower_search)){
								// Both sides are compared in URL-encoded form: the query is
								// encoded first, so "blue sea" becomes "blue+sea" before the
								// contains test. The final toLowerCase turns escapes such as
								// "%C3%A9" into "%c3%a9" so they can match a lowercased name.
								if(arrDetailAlbumImg.get(i).getNameImage().toLowerCase().contains(URLEncoder.encode(txtSearch.getText().toString().toLowerCase(),"UTF-8").toLowerCase())){
									arrSearchDetaiAlbum.add(arrDetailAlbumImg.get(i));
								}
							}else{
								// Case-sensitive match, used when the lower_search resource is
								// false.
								if(arrDetailAlbumImg.get(i).getNameImage().contains(URLEncoder.encode(txtSearch.getText().toString(),"UTF-8"))){
									arrSearchDetaiAlbum.add(arrDetailAlbumImg.get(i));
								}
							}
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
					// A new adapter is set on every text change, so the grid always shows exactly
					// the current matches, possibly none.
					imgDetaiAlbumAdapter = new ImageNewAdapter(DetailAlbum.this, arrSearchDetaiAlbum);
					grvDetailAlbum.setAdapter(imgDetaiAlbumAdapter);
					grvDetailAlbum.setOnItemClickListener(OnItemClickListener);
				} else {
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
	
	public void initUI(){
		arrDetailAlbumImg = new ArrayList<ImageNew>();
		lblTitledetailAbum = (TextView)findViewById(R.id.lblTitleAlbum);
		txtSearch = (EditText)findViewById(R.id.txtSearch);
		grvDetailAlbum = (GridView)findViewById(R.id.grvDetailAlbum);
		grvDetailAlbum.setOnItemClickListener(OnItemClickListener);
		btnBackAlbum = (Button)findViewById(R.id.btnBackalbum);
		btnBackAlbum.setOnClickListener(Onclickback);
		bundleAlbum = getIntent().getBundleExtra("mybundle");
		if(bundleAlbum != null){
			idAlbum = bundleAlbum.getString("idAlbum");
			nameAlbum = bundleAlbum.getString("nameAlbum");
		}
	}
	
	View.OnClickListener Onclickback = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			finish();
			overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
		}
	};
	
	/**
	 * Positions index whichever list the grid adapter was last built from, which
	 * arrSearchDetaiAlbum tracks.
	 */
	AdapterView.OnItemClickListener OnItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			ImageNew img = null;
			// Search results take precedence while a search is shown
			if(arrSearchDetaiAlbum != null ){
				img = arrSearchDetaiAlbum.get(position);
			}else{
				img = arrDetailAlbumImg.get(position);
			}
			
			gotoActive(img,DetailImage.class);
			overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left2);
		}
	};
	
	/**
	 * Returns, in their original order, the entries of arrImageInfo whose album id equals Id; the
	 * list is empty when none match.
	 */
	public ArrayList<ImageNew> getimageInfo(String Id,ArrayList<ImageNew> arrImageInfo){
		
		ArrayList<ImageNew> arr = new ArrayList<ImageNew>();
		for (int i = 0; i < arrImageInfo.size(); i++) {
			ImageNew imageinfo = arrImageInfo.get(i);
			if(Id.equals(imageinfo.getIdAlbum())){
				arr.add(imageinfo);
			}
		}
		return arr;
	}
	/**
	 * Only the two ids are passed; the target screen has to look the image up again from them.
	 */
	public void gotoActive(ImageNew img,Class<?> cls){
		Intent intent = new Intent(DetailAlbum.this,cls);
		Bundle b = new Bundle();
		b.putString("idImg", img.getIdImage());
		b.putString("idAlbum", img.getIdAlbum());
		intent.putExtras(b);
		startActivity(intent);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so returning from DetailImage records another view of this screen.
		MainActivity.analytic.trackScreenView("+Detail Album Activity");
	}
	@Override
	public void onPause() {
		super.onPause();
	}
}
