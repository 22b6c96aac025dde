/*
 * Static pass-through that writes a message at debug level under the given tag.
 */
package com.prisanex.XmasLiveWallpapersHD.utility;

import android.util.Log;

public class SmartLog {
    public static void log(String of, String message){
        Log.d(of, message);
    }
}
