// Stand-in for the ads service's interstitial (not rebuilt): loading reports a loaded ad to the
// listener, showing shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        Log.i("InterstitialAd", "load " + adUnitId);
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void show() {
        Log.i("InterstitialAd", "show " + adUnitId);
    }
}
