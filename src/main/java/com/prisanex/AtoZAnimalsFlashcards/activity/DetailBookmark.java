/*
 * Shows one bookmarked image full screen with pinch zoom, and offers to delete the bookmark on a
 * long press. onCreate reads the bookmark id and image URL (tenanh) from the "mybundle" extra,
 * then initUI loads the image through AQuery and sets a maximum zoom. A long press opens a dialog
 * whose OK button deletes the bookmark through BookmarkProcess and shows a toast; the activity
 * itself stays open.
 */
package com.prisanex.AtoZAnimalsFlashcards.activity;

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
import com.prisanex.AtoZAnimalsFlashcards.R;
import com.prisanex.AtoZAnimalsFlashcards.database.BookmarkProcess;
import com.prisanex.AtoZAnimalsFlashcards.object.ImageBookmark;
import com.prisanex.AtoZAnimalsFlashcards.utility.TouchImageView;

import java.util.ArrayList;

public class DetailBookmark extends Activity {
	ArrayList<ImageBookmark> arrDetailBookmark = new ArrayList<ImageBookmark>();
	private Intent i;
	private Bundle b;
	private TouchImageView imgDetail;
	private String id;
	private String tenanh;
	private AQuery aq;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_bookmark);

		i = getIntent();
		// The "mybundle" extra is required here, since b is used without a null check.
		b = i.getBundleExtra("mybundle");
		id = b.getString("id");
		tenanh = b.getString("tenanh");
		aq = new AQuery(this);
		initUI();

		// dp lib admob
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.layoutView);
		if (layout != null) {
			layout.addView(dpAdmob.getBannerAd(MainActivity.context,getString(R.string.banner_id)));
		}

	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

	public void initUI() {

		imgDetail = (TouchImageView) findViewById(R.id.imgDetailBookmark);
		// The image view doubles as the delete trigger, so no separate delete button is needed.
		imgDetail.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				showDialog("Delete bookmark", "You Can Delete Bokmark",
						DetailBookmark.this, id, tenanh);
				// Returning false leaves the long click unconsumed, so other handling of the same
				// gesture still runs.
				return false;
			}
		});

		// The bookmark id serves as the log tag and the image URL as the message.
		Log.d(id, tenanh);
		aq.id(R.id.imgDetailBookmark).image(tenanh);
		// Zoom is capped at four times the fitted size.
		imgDetail.setMaxZoom(4f);
	}

	private void showDialog(String title, String content, Context contect,
			final String idbookmark, final String urlimg) {
		
		// The dialog has only an OK button, so the user cancels by dismissing it with back or by
		// touching outside it.
		AlertDialog.Builder builder = new AlertDialog.Builder(contect);
		builder.setTitle(title)
				.setMessage(content)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@SuppressLint("NewApi")
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
						// Deletion takes both the bookmark id and the image URL captured when the
						// dialog was built.
						BookmarkProcess.deleteBookmark(DetailBookmark.this, idbookmark, urlimg);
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
