/*
 * Shows one bookmarked image full-screen in a zoomable view and lets a long press delete that
 * bookmark after confirmation. onCreate reads the bookmark id and the image URL ("id" and
 * "tenanh") from the "mybundle" extra before initUI runs, because initUI hands both to the image
 * loader and the delete dialog. AQuery loads the image from that URL into the TouchImageView. A
 * banner ad is added when the layout has a container for it.
 */
package com.prisanex.TheBESTWallpapersHD.activity;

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
import com.prisanex.TheBESTWallpapersHD.R;
import com.prisanex.TheBESTWallpapersHD.database.BookmarkProcess;
import com.prisanex.TheBESTWallpapersHD.object.ImageBookmark;
import com.prisanex.TheBESTWallpapersHD.utility.TouchImageView;

import java.util.ArrayList;

public class DetailBookmark extends Activity {
    ArrayList<ImageBookmark> arrDetailBookmark = new ArrayList<ImageBookmark>();
    private TouchImageView imgDetail;
    private Intent intent;
    private Bundle b;
    private String tenanh, id;
    private AQuery aq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_bookmark);
        intent = getIntent();
        b = intent.getBundleExtra("mybundle");
        // There is no null check on the bundle, so callers must always pass "mybundle".
        id = b.getString("id");
        tenanh = b.getString("tenanh");
        // AQuery must exist before initUI, which uses it to load the image.
        aq = new AQuery(this);
        initUI();

        RelativeLayout layoutView = (RelativeLayout) findViewById(R.id.layoutView);
        if (layoutView != null) {
            layoutView.addView(dpAdmob.getBannerAd(MainActivity.context,
                    getString(R.string.banner_id)));
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    public void initUI() {
        imgDetail = (TouchImageView) findViewById(R.id.imgDetailBookmark);
        imgDetail
                .setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View arg0) {

                        showDialog("Delete bookmark",
                                "You Can Delete Bokmark", DetailBookmark.this, id, tenanh);
                        // Returning false reports the long press as not consumed.
                        return false;
                    }
                });

        // Logs the image URL, using the bookmark id as the log tag.
        Log.d(id, tenanh);
        // tenanh is the image URL; AQuery fetches it and sets the result on the zoomable view.
        aq.id(R.id.imgDetailBookmark).image(tenanh);
        // Limits pinch zoom to four times the fitted size.
        imgDetail.setMaxZoom(4f);

    }

    /**
     * The dialog offers only an OK button; closing it any other way leaves the bookmark in place.
     * OK removes the bookmark by both id and URL and shows a toast, but this screen stays open.
     */
    private void showDialog(String tittle, String content,
                            Context contect, final String idbookmark, final String urlimg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(contect);
        builder.setTitle(tittle)
                .setMessage(content)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @SuppressLint("NewApi")
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();

                                BookmarkProcess.deleteBookmark(DetailBookmark.this, idbookmark, urlimg);
                                Toast.makeText(DetailBookmark.this, "Delete bookmark successful !", Toast.LENGTH_SHORT).show();
                            }
                        });
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so each return to this screen is logged again.
        MainActivity.analytic.trackScreenView("+Detail Bookmark Activity");

    }

    @Override
    public void onPause() {
        super.onPause();

    }
}
