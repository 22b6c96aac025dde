/*
 * Builds AdMob banner views and an interstitial ad for activities to place in their layouts. Each
 * banner builder creates a SMART_BANNER AdView, attaches layout params, starts loading it at once
 * and returns it for the caller to add to a parent. The interstitial is created by
 * getInterstitialAd and kept in a static field, and its listener shows it as soon as any load
 * finishes. The show* methods therefore only start a load on the UI thread: immediately, after ten
 * seconds, or with a one-in-three chance. getInterstitialAd must run before any show* method,
 * because they all read that static field.
 */
package com.alveren;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class dpAdmob extends Activity {

	/**
	 * Shared by every show* method on any instance; it is set only by getInterstitialAd.
	 */
	private static InterstitialAd interstitialAd;
	/**
	 * Replaced on every banner call, so it only ever refers to the most recently built banner.
	 */
	private static AdView adView;

	// banner aligned to the bottom centre of a RelativeLayout
	public static AdView getBannerAd(Context context, String adsId) {
		adView = new AdView(context);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(adsId);
		// define param
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// These rules take effect only when the banner is added to a RelativeLayout parent, which
		// is where they pin it to the bottom centre.
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		adView.setLayoutParams(params);

		// Loading starts before the caller adds the view, so the request runs even while the
		// banner is detached.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		return adView;
	}

	/**
	 * Same banner as getBannerAd, but getParamAd(context, "top") gives it full width and
	 * wrap-content height with no alignment rules, so its position comes from the parent layout.
	 */
	public static AdView getBannerAdTop(Context context, String adsId) {
		adView = new AdView(context);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(adsId);
		// define param

		adView.setLayoutParams(getParamAd(context, "top"));

		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);

		return adView;
	}

	// get vertical banner
	public static RelativeLayout getBannerAdVertical(Context context,
			String adsId) {
		// A full-size RelativeLayout wrapper lets the bottom-centre rules from getBannerAd apply
		// whatever parent the wrapper is placed in.
		RelativeLayout linearLayout = new RelativeLayout(context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);

		linearLayout.setLayoutParams(params);
		// Also overwrites the static adView with this new banner.
		linearLayout.addView(getBannerAd(context, adsId));

		return linearLayout;

	}

	// get param
	public static RelativeLayout.LayoutParams getParamAd(Context context,
			String values) {
		RelativeLayout.LayoutParams params;
		// The match ignores case, so "TOP" also selects full width with wrap-content height.
		if ("top".equalsIgnoreCase(values)) {
			params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);

		} else {
			// Any value other than "top" (null included) sizes the params from the display. For
			// example, a 720x1280 display gives a width of 720 and a height of 1280 * 2 - 50 =
			// 2510.
			WindowManager windowManager = (WindowManager) context
					.getSystemService(WINDOW_SERVICE);

			// default

			params = new RelativeLayout.LayoutParams(windowManager
					.getDefaultDisplay().getWidth(),
					(windowManager.getDefaultDisplay().getHeight() * 2) - 50);
		}
		return params;
	}

	// get param LinearLayout
	public static LinearLayout.LayoutParams getParamLL(Context context) {
		LinearLayout.LayoutParams params;
		// Same size formula as the non-"top" branch of getParamAd, but returned as LinearLayout
		// params for LinearLayout parents.
		WindowManager windowManager = (WindowManager) context
				.getSystemService(WINDOW_SERVICE);
		// default
		params = new LinearLayout.LayoutParams(windowManager
				.getDefaultDisplay().getWidth(),
				(windowManager.getDefaultDisplay().getHeight() * 2) - 50);
		return params;
	}

	// get param RelativeLayout
	public static RelativeLayout.LayoutParams getParamRL(Context context) {
		RelativeLayout.LayoutParams params;
		// Gives the same result as getParamAd with any value other than "top".
		WindowManager windowManager = (WindowManager) context
				.getSystemService(WINDOW_SERVICE);
		// default
		params = new RelativeLayout.LayoutParams(windowManager
				.getDefaultDisplay().getWidth(),
				(windowManager.getDefaultDisplay().getHeight() * 2) - 50);
		return params;
	}

	// create interstitial ad that shows itself as soon as it is loaded
	public static InterstitialAd getInterstitialAd(Context context,
			String adsId) {

		// Each call replaces the shared interstitial, so later show* calls load whichever instance
		// was created last.
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(adsId);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int arg0) {

			}

			// Because the ad shows itself when a load completes, calling loadAd is all it takes to
			// display one.
			public void onAdLoaded() {
				interstitialAd.show();
			}

		});
		return interstitialAd;
	}

	// call interstialAD
	public void showInterstitialAd() {
		// Runs on this activity's UI thread; the ad appears only after the load completes, through
		// onAdLoaded.
		runOnUiThread(new Runnable() {
			public void run() {
				
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitialAd.loadAd(adRequest);
			}
		});
	}

	// call interstialAD
	public void showInterstitialAdRnd() {
		runOnUiThread(new Runnable() {
			public void run() {
				AdRequest adRequest = new AdRequest.Builder().build();
				Random r = new Random();
				// nextInt(3) + 1 gives 1, 2 or 3 with equal chance, so only the value 2 loads,
				// about one call in three.
				int icount = r.nextInt(3) + 1;
				if (icount == 2) {
					interstitialAd.loadAd(adRequest);
				}
			}
		});
	}

	// call interstialAD delay
	public void showInterstitialAdDelay() {
		runOnUiThread(new Runnable() {
			public void run() {
				
				// onFinish runs once after 10000 ms; the 1000 ms ticks do nothing.
				new CountDownTimer(10000, 1000) {

					public void onTick(long millisUntilFinished) {
					}

					public void onFinish() {
						AdRequest adRequest = new AdRequest.Builder().build();
						interstitialAd.loadAd(adRequest);

					}
				}.start();
			}
		});

	}
	
	// call interstialAD random delay
	public void showInterstitialAdRndDelay() {
		runOnUiThread(new Runnable() {
			public void run() {
				Random r = new Random();
				// The same one-in-three draw as showInterstitialAdRnd, followed by the same
				// ten-second delay before loading.
				int icount = r.nextInt(3) + 1;
				if (icount == 2) {
					
					new CountDownTimer(10000, 1000) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							AdRequest adRequest = new AdRequest.Builder().build();
							interstitialAd.loadAd(adRequest);
							
						}
					}.start();
					
				}
			}
		});
		
	}

}
