/*
 * Helpers that load a Bitmap from the app's assets by path and parse a date string with a given
 * pattern.
 */
package com.prisanex.XmasLiveWallpapersHD.utility;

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

    public Bitmap StringToBitMap(Context context, String imgDetail) {
        InputStream istr = null;
        AssetManager assetManager = context.getAssets();
        try {
            // On IOException the trace is printed and istr stays null, and that null stream still
            // goes to decodeStream below.
            istr = assetManager.open(imgDetail);

        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        // The stream is closed after decoding; a failure to close only prints a trace, and the
        // decoded bitmap is still returned.
        try {
            if (istr != null)
                istr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @SuppressLint("SimpleDateFormat")
    private Date stringToDate(String aDate,String aFormat) {

        if(aDate==null) return null;

        // Parsing with a ParsePosition returns null instead of throwing when the text does not
        // match, and ignores any text after the matched part.
        ParsePosition pos = new ParsePosition(0);

        SimpleDateFormat simpledateformat = new SimpleDateFormat(aFormat);

        Date stringDate = simpledateformat.parse(aDate, pos);

        return stringDate;

    }
}
