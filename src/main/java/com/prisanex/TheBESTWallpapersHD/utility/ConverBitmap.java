/*
 * Decodes a bitmap from a file in the app's assets and offers a private parser that turns a string
 * into a Date with a given pattern.
 */
package com.prisanex.TheBESTWallpapersHD.utility;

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

	public ConverBitmap() {
	}

	// load image from asset local
	public Bitmap StringToBitMap(Context mContext, String imgDetail) {
		AssetManager asset = mContext.getAssets();
		InputStream istr = null;
		try {
			// If opening fails, the exception is only printed and execution continues with istr
			// still null.
			istr = asset.open(imgDetail);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bitmap img = BitmapFactory.decodeStream(istr);
		try {
			// Closes the stream after decoding; this is skipped when the open failed.
			if (istr != null)
				istr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return img;
	}

	@SuppressLint("SimpleDateFormat")
	private Date stringToDate(String aDate, String aFormat) {
		// Null input returns null before any formatter is built.
		if (aDate == null) {
			return null;
		}
		// Parsing starts at index 0; with a ParsePosition, unparseable text yields null instead of
		// an exception.
		ParsePosition pos = new ParsePosition(0);
		SimpleDateFormat simpledateformat = new SimpleDateFormat(aFormat);
		Date stringDate = simpledateformat.parse(aDate, pos);
		return stringDate;
	}
}
