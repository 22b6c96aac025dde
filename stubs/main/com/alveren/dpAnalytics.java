// Stand-in for the analytics service (not rebuilt): it logs each screen name it is given.
package com.alveren;

import android.app.Activity;
import android.util.Log;

public class dpAnalytics {

    public dpAnalytics(Activity activity) {
    }

    public void trackScreenView(String screenName) {
        Log.i("dpAnalytics", screenName);
    }
}
