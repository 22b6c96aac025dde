/*
 * Thin wrapper that sends a message to Android's debug log under the given tag.
 */
package com.prisanex.AtoZAnimalsFlashcards.utility;

import android.util.Log;

public class SmartLog {

    public static void log(String TAG, String msg) {
        Log.d(TAG, msg);
    }
}
