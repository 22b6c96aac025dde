/*
 * Thin wrapper that writes a message at Android's debug log level under the given tag.
 */
package com.prisanex.BeautyBeachWallpapersHD.utility;

import android.util.Log;

public class SmartLog {

    public static void log(String TAG, String msg) {
        Log.d(TAG, msg);
    }
}
