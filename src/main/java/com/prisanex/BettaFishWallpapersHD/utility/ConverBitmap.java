/*
 * Loads a bitmap from the app's bundled assets and parses date strings with a caller-given
 * pattern.
 */
package com.prisanex.BettaFishWallpapersHD.utility;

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

public class ConverBitmap extends Activity{
	
	/**
	 * Decodes the asset at the given path into a bitmap.
	 */
	public Bitmap StringToBitMap(Context context, String imgDetail){
		// The asset path is relative to the assets folder of the given context.
		AssetManager assetManager = context.getAssets();
	    InputStream istr = null;
		try {
			// If the open fails, the error is only printed and istr stays null.
			istr = assetManager.open(imgDetail);
		} catch (IOException e) {
			e.printStackTrace();
		}
	    // Given a null stream, decodeStream returns null, so a missing asset yields null instead
	    // of an exception.
	    Bitmap bitmap = BitmapFactory.decodeStream(istr);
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
		if (aDate == null) {
			return null;
		}
		ParsePosition pos = new ParsePosition(0);
		SimpleDateFormat simpledateformat = new SimpleDateFormat(aFormat);
		Date stringDate = simpledateformat.parse(aDate, pos);
		return stringDate;
	}
}
