/*
 * Shows one bookmarked image in a zoomable view, loaded with AQuery from the "tenanh" value in the
 * "mybundle" extra, and lets a long press delete that bookmark. onCreate reads "id" and "tenanh"
 * and creates the AQuery before calling initUI, because the image load and the long-press dialog
 * both use them. When the user confirms, BookmarkProcess.deleteBookmark gets that id and value and
 * a toast reports success. The activity stays open after the deletion.
 */
package com.prisanex.XmasLiveWallpapersHD.activity;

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
import com.prisanex.XmasLiveWallpapersHD.R;
import com.prisanex.XmasLiveWallpapersHD.database.BookmarkProcess;
import com.prisanex.XmasLiveWallpapersHD.object.ImageBookmark;
import com.prisanex.XmasLiveWallpapersHD.utility.TouchImageView;

import java.util.ArrayList;

public class DetailBookmark extends Activity {

	private TouchImageView imgDetail;
	private AQuery aq;
	private String id,tenanh;
	private Bundle b;
	private Intent intent;
	 ArrayList<ImageBookmark> arrDetailBookmark;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_bookmark);
		arrDetailBookmark = new ArrayList<>();
		intent = getIntent();
        b = intent.getBundleExtra("mybundle");
		id = b.getString("id");
		tenanh = b.getString("tenanh");
		// The AQuery instance must exist before initUI, which uses it to load the image.
		aq = new AQuery(this);
		initUI();
		RelativeLayout layoutView = (RelativeLayout) findViewById(R.id.layoutView);
		if(layoutView!=null)
			layoutView.addView(MainActivity.admob.getBannerAd(MainActivity.context,getString(R.string.banner_id)));
	}
	
	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}
	@SuppressWarnings("static-access")
	public void initUI() {
		imgDetail = (TouchImageView) findViewById(R.id.imgDetailBookmark);
		imgDetail.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View arg0) {
				// The id and image value go to the dialog as final parameters so its OK handler
				// can still use them.
				showDialog("Delete bookmark", "You Can Delete Bokmark",
						DetailBookmark.this,id,tenanh);
				// Returning false leaves the long click unconsumed.
				return false;
			}
		});
		Log.d(id, tenanh);
		// AQuery loads the image from the tenanh string into the zoomable view.
		aq.id(R.id.imgDetailBookmark).image(tenanh);
		// Zoom is limited to four times the fitted size.
		imgDetail.setMaxZoom(4);

	}
	private void showDialog(String title, String content, Context contect,
			final String idbookmark, final String urlimg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(contect);
		builder.setTitle(title).setMessage(content)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@SuppressLint({ "NewApi", "SimpleDateFormat" })
					public void onClick(DialogInterface dialog, int id) {
						// The dialog has only an OK button, so dismissing it any other way deletes
						// nothing.
						dialog.dismiss();
						BookmarkProcess.deleteBookmark(DetailBookmark.this,
								idbookmark, urlimg);
						Toast.makeText(DetailBookmark.this,
								"Delete bookmark successful !",
								Toast.LENGTH_SHORT).show();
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
