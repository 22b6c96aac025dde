/*
 * Forwards every message to Android's debug log under the caller's tag.
 */
package com.prisanex.BettaFishWallpapersHD.utility;

import android.util.Log;

public class SmartLog {

	public static void log(String TAG, String msg) {
		Log.d(TAG, msg);
	}

}
