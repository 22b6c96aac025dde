/*
 * Shows one bookmarked image full screen with zoom and lets a long press delete that bookmark.
 * onCreate reads the bookmark id and image URL from the "mybundle" extra before calling initUI,
 * which needs both to load the image through AQuery and to build the delete dialog. Confirming the
 * dialog deletes the bookmark through BookmarkProcess and shows a toast.
 */
package com.prisanex.BeautyBeachWallpapersHD.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.prisanex.BeautyBeachWallpapersHD.R;
import com.prisanex.BeautyBeachWallpapersHD.database.BookmarkProcess;
import com.prisanex.BeautyBeachWallpapersHD.object.ImageBookmark;
import com.prisanex.BeautyBeachWallpapersHD.utility.TouchImageView;

import java.util.ArrayList;

public class DetailBookmark extends Activity {

	private TouchImageView imgDetail;
	private String id ;
	private String tenanh;
	private Intent intent;
	private AQuery aq;
	private Bundle b;
	
	ArrayList<ImageBookmark> arrDetailBookmark = new ArrayList<ImageBookmark>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_bookmark);
		 intent = getIntent();
		 b = intent.getBundleExtra("mybundle");
		// initUI and the long-click handler both use id and tenanh, so they must be read here
		// before initUI runs.
		id = b.getString("id");
		tenanh = b.getString("tenanh");
		aq = new AQuery(DetailBookmark.this);
		
		initUI();
		RelativeLayout layoutView = (RelativeLayout)findViewById(R.id.layoutView);
		if(layoutView != null){
			layoutView.addView(MainActivity.admob.getBannerAd(MainActivity.context, getString(R.string.banner_id)));
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
	}
	public void initUI(){
		
		imgDetail = (TouchImageView)findViewById(R.id.imgDetailBookmark);
		imgDetail.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				showDialog("Delete bookmark", "You Can Delete Bokmark", DetailBookmark.this, id, tenanh);
				// Returning false leaves the long click unconsumed, so other long-click handling
				// on the view can still run.
				return false;
			}
		});
		Log.d(id, tenanh);
		// tenanh holds the image URL; AQuery loads it into the zoomable view without blocking
		// onCreate.
		aq.id(R.id.imgDetailBookmark).image(tenanh);
		
		imgDetail.setMaxZoom(4f);
	}
	/**
	 * The id and URL are final so the OK listener can capture them; with only a positive button,
	 * any other dismissal leaves the bookmark in place.
	 */
	private void showDialog(String title,String content,Context contect,final String idbookmark,final String urlimg){
        AlertDialog.Builder builder = new AlertDialog.Builder(contect);
        builder.setTitle(title)
        .setMessage(content)
        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
			@Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                 // The screen stays open showing the image after deletion; only the toast reports
                 // it.
                 BookmarkProcess.deleteBookmark(DetailBookmark.this,idbookmark,urlimg);
                 Toast.makeText(DetailBookmark.this, "Delete bookmark successful !", Toast.LENGTH_SHORT).show();
            }
        });
        builder.show();
    }
	
	@Override
	public void onResume() {
		super.onResume();
		MainActivity.analytic.trackScreenView("+Detail Bookmark Activity");
	}
	@Override
	public void onPause() {
		super.onPause();
	}
}
