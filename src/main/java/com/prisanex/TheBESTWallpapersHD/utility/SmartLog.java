/*
 * Forwards a tag and message to Android's debug-level log.
 */
package com.prisanex.TheBESTWallpapersHD.utility;

import android.util.Log;

public class SmartLog {

	public static void log(String TAG, String msg) {
		Log.d(TAG, msg);
	}
}
