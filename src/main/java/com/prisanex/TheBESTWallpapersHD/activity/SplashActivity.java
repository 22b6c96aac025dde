/*
 * Fetches the album feed and then the image feed, and parses each with one shared ParseXmlUtil
 * into the static lists in GlobalValue. Only after both have arrived does it start MainActivity
 * and finish itself. The image request is made inside the album request's callback, so the two run
 * in order and arrAlbum is filled before arrImages. A null result from either request ends the
 * chain with a toast.
 */
package com.prisanex.TheBESTWallpapersHD.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.util.XmlDom;
import com.prisanex.TheBESTWallpapersHD.R;
import com.prisanex.TheBESTWallpapersHD.config.GlobalValue;
import com.prisanex.TheBESTWallpapersHD.modelmanager.ModelManagerListener;
import com.prisanex.TheBESTWallpapersHD.utility.ParseXmlUtil;

/**
 * The launcher: loads the album and image feeds into GlobalValue, then opens MainActivity. If a
 * feed can't be had, the user is told and the app stays here.
 */
public class SplashActivity extends Activity {
	private AQuery aq;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		aq = new AQuery(this);
		loadFeeds(new ModelManagerListener() {

			@Override
			public void onSuccess(Object object) {
				startActivity(new Intent(SplashActivity.this, MainActivity.class));
				// finish() takes the splash screen off the back stack, so pressing back in
				// MainActivity doesn't return here.
				finish();
			}

			@Override
			public void onError() {
				Toast.makeText(SplashActivity.this, R.string.feed_error, Toast.LENGTH_LONG).show();
			}
		});
	}

	private void loadFeeds(final ModelManagerListener listener) {
		final ParseXmlUtil parser = new ParseXmlUtil();
		aq.ajax(getString(R.string.url_album), XmlDom.class, new AjaxCallback<XmlDom>() {
			@Override
			public void callback(String url, XmlDom albums, AjaxStatus status) {
				if (albums == null) {
					listener.onError();
					return;
				}
				// This is stored before the image request starts, so if that request then fails,
				// arrAlbum stays filled while arrImages keeps whatever it held before.
				GlobalValue.arrAlbum = parser.getListAlbum(albums);
				aq.ajax(getString(R.string.url_image), XmlDom.class, new AjaxCallback<XmlDom>() {
					@Override
					public void callback(String url, XmlDom images, AjaxStatus status) {
						if (images == null) {
							listener.onError();
							return;
						}
						GlobalValue.arrImages = parser.getListImage(images);
						listener.onSuccess(GlobalValue.arrImages);
					}
				});
			}
		});
	}
}
