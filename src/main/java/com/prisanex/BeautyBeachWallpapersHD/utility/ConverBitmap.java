/*
 * Loads a Bitmap from an asset file through a caller-supplied Context, and also contains a private
 * parser that turns text into a Date by pattern.
 */
package com.prisanex.BeautyBeachWallpapersHD.utility;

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

public class ConverBitmap extends Activity {

	/**
	 * imgDetail is an asset path, not encoded image data. If opening it fails, the stack trace is
	 * printed, istr stays null, and that null is still passed to decodeStream.
	 */
	public Bitmap StringToBitMap(Context c, String imgDetail) {
		AssetManager assetManager = c.getAssets();
		InputStream istr = null;
		try {
			istr = assetManager.open(imgDetail);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// decodeStream returns null when the data cannot be decoded, so callers must handle a null
		// bitmap.
		Bitmap bitmap = BitmapFactory.decodeStream(istr);
		// The stream is closed only after decoding, because decodeStream reads from it.
		try {
			if (istr != null)
				istr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	@SuppressLint("SimpleDateFormat")
	private Date stringToDate(String aDate, String aFormat) {

		// A null input string short-circuits to null before any formatter is built.
		if (aDate == null) {
			return null;
		}
		// The ParsePosition form of parse returns null on a mismatch instead of throwing, and it
		// ignores any text after the matched prefix.
		ParsePosition pos = new ParsePosition(0);
		SimpleDateFormat simpledateformat = new SimpleDateFormat(aFormat);
		Date stringDate = simpledateformat.parse(aDate, pos);
		return stringDate;
	}
}
