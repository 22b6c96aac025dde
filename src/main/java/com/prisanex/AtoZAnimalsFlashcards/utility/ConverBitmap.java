/*
 * Helpers that turn an app asset path into a decoded Bitmap and a date string into a Date.
 */
package com.prisanex.AtoZAnimalsFlashcards.utility;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class ConverBitmap extends Activity{
	/**
	 * Treats imgDetail as a path inside the app's assets. If opening fails, the stack trace is
	 * printed, the stream stays null, and BitmapFactory returns null. An undecodable file also
	 * gives null, so callers must handle a null Bitmap.
	 */
	public Bitmap StringToBitMap(Context context, String imgDetail) {
		AssetManager assetManager = context.getAssets();

		InputStream istr = null;
		try {
			istr = assetManager.open(imgDetail);
		} catch (IOException e) {
			e.printStackTrace();
		}

		Bitmap bitmap = BitmapFactory.decodeStream(istr);
		// Closes the stream after decoding, guarded because the open may have failed.
		try {
			if (istr != null)
				istr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * Parses from index 0 with the given SimpleDateFormat pattern. It returns null for null input
	 * or a failed parse, and any text after the parsed part is ignored.
	 */
	private Date stringToDate(String aDate, String aFormat) {
		if (aDate == null) {
			return null;
		}
		ParsePosition pos = new ParsePosition(0);
		SimpleDateFormat simpledateformat = new SimpleDateFormat(aFormat);
		Date stringDate = simpledateformat.parse(aDate, pos);
		return stringDate;

	}
}
