/*
 * Shows one bookmarked image full-screen with pinch zoom and lets a long press delete that
 * bookmark. onCreate reads the bookmark id and the image address "tenanh" from the "mybundle"
 * extra and creates the AQuery helper. It then calls initUI, which needs both of them to load the
 * image and to build the delete dialog. Confirming the dialog calls BookmarkProcess.deleteBookmark
 * with that id and address and shows a toast.
 */
package com.prisanex.BettaFishWallpapersHD.activity;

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
import com.alveren.dpAdmob;
import com.prisanex.BettaFishWallpapersHD.R;
import com.prisanex.BettaFishWallpapersHD.database.BookmarkProcess;
import com.prisanex.BettaFishWallpapersHD.object.ImageBookmark;
import com.prisanex.BettaFishWallpapersHD.utility.TouchImageView;

import java.util.ArrayList;

public class DetailBookmark extends Activity {
	private TouchImageView imgDetail;
	private String tenanh;
	private Bundle bundle;
	private Intent intent;
	private String id;
	private AQuery aq;
	ArrayList<ImageBookmark> arrDetailBookmark = new ArrayList<ImageBookmark>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_bookmark);
		intent = getIntent();
		bundle = intent.getBundleExtra("mybundle");
		// The bundle is used without a null check, so the starting intent must carry "mybundle".
		id = bundle.getString("id");
		tenanh = bundle.getString("tenanh");
		// Created before initUI, which uses it to load the image.
		aq = new AQuery(this);
		initUI();
		RelativeLayout layoutBanner = (RelativeLayout) this
				.findViewById(R.id.layoutView);
		if (layoutBanner != null) {
			layoutBanner.addView(dpAdmob.getBannerAd(MainActivity.context,
					this.getString(R.string.banner_id)));
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

	public void initUI() {
		imgDetail = (TouchImageView) findViewById(R.id.imgDetailBookmark);
		imgDetail.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				showDialog("Delete bookmark", "You Can Delete Bokmark",
						DetailBookmark.this,id,tenanh);
				// Returning false leaves the long click unconsumed, so the view's normal handling
				// of the touch still runs.
				return false;
			}
		});
		Log.d(id, tenanh);
		// tenanh serves as the image source given to AQuery, and it is the same value later passed
		// to the delete call.
		aq.id(R.id.imgDetailBookmark).image(tenanh);

		// Caps pinch zoom at four times the fitted size.
		imgDetail.setMaxZoom(4f);
	}

	private void showDialog(String title, String content, Context contect,
			final String idbookmark, final String urlimg) {
		AlertDialog.Builder adb = new AlertDialog.Builder(contect);
		adb.setTitle(title).setMessage(content)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@SuppressLint("NewApi")
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
						// Deletes by both the bookmark id and the image address. The image stays
						// on screen afterward, and only the toast confirms the deletion.
						BookmarkProcess.deleteBookmark(DetailBookmark.this,
								idbookmark, urlimg);
						Toast.makeText(DetailBookmark.this,
								"Delete bookmark successful !",
								Toast.LENGTH_SHORT).show();
					}
				});
		adb.show();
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
