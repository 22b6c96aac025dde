/*
 * Counts app launches in a SharedPreferences file and, once the stored count reaches the
 * threshold, shows a three-button dialog on each launch until the user picks Rate or No, thanks.
 * appLaunched is the only entry point. It checks the opt-out flag before anything else, so once
 * that flag is set no count is written and no dialog is built. The dialog's listeners write into
 * the same preferences object that appLaunched opened.
 */
package com.alveren;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * The rating prompt. Each launch is counted; from LAUNCHES_UNTIL_PROMPT launches on it asks the
 * user to rate the app. "Rate" opens the app's store page and "No, thanks" stop it for good,
 * "Remind me later" starts the count again.
 */
public class Appirater {
	private static final String PREFS_NAME = "appirater";
	private static final String LAUNCH_COUNT = "launch_count";
	private static final String DONT_SHOW_AGAIN = "dont_show_again";
	/**
	 * Counts run 1, 2, 3, 4, 5 and 5 >= 5 opens the dialog on the fifth launch; later launches
	 * show it again while the flag stays unset.
	 */
	private static final int LAUNCHES_UNTIL_PROMPT = 5;

	public static void appLaunched(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
		if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
			return;
		}
		// A missing key reads as 0, so the first launch stores 1; commit writes at once, before
		// the dialog can change the value.
		long launchCount = prefs.getLong(LAUNCH_COUNT, 0) + 1;
		prefs.edit().putLong(LAUNCH_COUNT, launchCount).commit();
		if (launchCount >= LAUNCHES_UNTIL_PROMPT) {
			showRateDialog(context, prefs);
		}
	}

	private static void showRateDialog(final Context context, final SharedPreferences prefs) {
		new AlertDialog.Builder(context)
				.setTitle("Rate this app")
				.setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
						// The market: URI is built from the running package's own name, so the
						// same code points at whichever app includes it.
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + context.getPackageName())));
					}
				})
				.setNeutralButton("Remind me later", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The next launch then stores 1, so with the limit of 5 the dialog comes
						// back on the fifth launch after this choice.
						prefs.edit().putLong(LAUNCH_COUNT, 0).commit();
					}
				})
				.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
					}
				})
				.show();
	}
}
