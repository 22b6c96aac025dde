/*
 * Drives the picture detail screen against the Feed rule's server. Each test launches the app,
 * taps a cell of the grid inside the fragmentNewImage fragment, and takes the activity that the
 * tap started. Helpers then find the ViewPager, the fragment of its current page, and the buttons
 * inside that page. Tests cover paging and interstitial logging, and the wallpaper, bookmark,
 * download and share buttons. They also cover the failure path when the server stops. Many of
 * these actions finish asynchronously, so tests idle the main looper or wait with idleUntil before
 * asserting.
 */
package com.prisanex;

import static com.prisanex.AppHost.call;
import static com.prisanex.AppHost.click;
import static com.prisanex.AppHost.idleUntil;
import static com.prisanex.AppHost.launch;
import static com.prisanex.AppHost.next;
import static com.prisanex.AppHost.res;
import static com.prisanex.AppHost.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import com.androidquery.callback.BitmapAjaxCallback;
import com.androidquery.util.AQUtility;
import java.io.File;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6 to 10: the image pager and its buttons, opened from All photos. */
@RunWith(RobolectricTestRunner.class)
public class ImagePageTest {
    @Rule public AppHost.Feed server = new AppHost.Feed();

    /** DetailImage opened by a tap on the position-th picture of All photos. */
    private static Activity open(int position) {
        Activity main = launch();
        FragmentActivity host = (FragmentActivity) main;
        // The grid lives inside the fragmentNewImage fragment, so it is searched within that
        // fragment's root view.
        View page = host.getSupportFragmentManager().findFragmentById(res("id", "fragmentNewImage")).getView();
        click((AdapterView<?>) view(main, page, "grvImage"), position);
        // The detail activity is the one the grid tap started from main.
        return next(main);
    }

    private static ViewPager pager(Activity detail) {
        return (ViewPager) view(detail, null, "viewPager");
    }

    /**
     * Finds the current page's fragment under the "android:switcher:<pager id>:<position>" tag
     * that FragmentPagerAdapter gives its pages. If no fragment carries that tag, getView is
     * called on null and throws.
     */
    private static View page(Activity detail) {
        int position = pager(detail).getCurrentItem();
        return ((FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager(detail).getId() + ":" + position).getView();
    }

    private static View button(Activity detail, String id) {
        return view(detail, page(detail), id);
    }

    /**
     * The resource id the background drawable was inflated from, read through Robolectric's
     * shadow. This lets tests compare drawables by resource rather than by pixels.
     */
    private static int background(View button) {
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void pagerStartsAtTheTappedPictureAndPagesToTheAdLimit() {
        Activity detail = open(2);
        assertEquals(2, pager(detail).getCurrentItem());
        // The page title keeps the plus sign exactly as the feed served the name.
        assertEquals("Wave+Crest", pager(detail).getAdapter().getPageTitle(2));
        // The iad_limit resource sets the last reachable page. For example, a limit of 10 makes
        // the test visit pages 8 and 9.
        int limit = detail.getResources().getInteger(res("integer", "iad_limit"));
        pager(detail).setCurrentItem(limit - 2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Reaching the second-to-last page must not log an interstitial request.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        pager(detail).setCurrentItem(limit - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(limit - 1, pager(detail).getCurrentItem());
        assertEquals("Red+Sky", pager(detail).getAdapter().getPageTitle(limit - 1));
        assertNotNull(page(detail));
        // the interstitial is asked for at random, about one time in three
        for (int i = 0; i < 60 && ShadowLog.getLogsForTag("InterstitialAd").isEmpty(); i++) {
            pager(detail).setCurrentItem(limit - 2, false);
            pager(detail).setCurrentItem(limit - 1, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    }

    @Test
    public void wallpaperIsSetAfterOkOnly() {
        Activity detail = open(0);
        WallpaperManager wallpaper = WallpaperManager.getInstance(detail);
        button(detail, "btnwallpaper").performClick();
        // Cancelling first must leave no system wallpaper set.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM));
        button(detail, "btnwallpaper").performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wallpaper is set asynchronously after OK, so the test waits until the shadow holds a
        // bitmap.
        idleUntil(() -> shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        Bitmap set = shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The full 320 by 240 picture is applied, not a thumbnail, which the server caps at 100
        // pixels a side.
        assertEquals(320, set.getWidth());
        assertEquals(240, set.getHeight());
    }

    @Test
    public void bookmarkButtonAddsThenRemoves() {
        Activity detail = open(1);
        View bookmark = button(detail, "btnbookmark");
        assertEquals(res("drawable", "fav"), background(bookmark));
        // Pressing the button adds a colour filter to its background, and releasing it removes the
        // filter again.
        bookmark.setPressed(true);
        assertNotNull(bookmark.getBackground().getColorFilter());
        bookmark.setPressed(false);
        assertNull(bookmark.getBackground().getColorFilter());
        bookmark.performClick();
        List<?> stored = call("database.BookmarkProcess", "getListBookmark", detail);
        assertEquals(1, stored.size());
        // Tapping position 1 stores the bookmark with IdImage "2".
        assertEquals("2", AppHost.field(stored.get(0), "IdImage"));
        assertEquals(res("drawable", "fav_hover"), background(bookmark));
        // a page opened later on the same picture starts bookmarked
        Activity again = open(1);
        assertEquals(res("drawable", "fav_hover"), background(button(again, "btnbookmark")));
        // The first page's button still shows fav_hover, so this click deletes the row and
        // switches the background back to fav.
        bookmark.performClick();
        assertEquals(0, ((List<?>) call("database.BookmarkProcess", "getListBookmark", detail)).size());
        assertEquals(res("drawable", "fav"), background(bookmark));
        // a page that the system builds again, as after a rotation, still has its picture
        Activity turned = AppHost.recreate(detail);
        button(turned, "btnbookmark").performClick();
        stored = call("database.BookmarkProcess", "getListBookmark", turned);
        assertEquals("2", AppHost.field(stored.get(0), "IdImage"));
    }

    @Test
    public void downloadSavesTheShownPictureOnce() {
        // Clears AQuery's static memory bitmap cache, so the picture is fetched from the server
        // rather than from an earlier test.
        BitmapAjaxCallback.clearCache();
        Activity detail = open(3);
        ImageView image = (ImageView) button(detail, "imgDetail");
        // Waits until the picture is shown, so the download saves what the page displays.
        idleUntil(() -> image.getDrawable() != null);
        button(detail, "btndownload").performClick();
        // The file is named after the picture's id: position 3 saves as Wallpaper/4, at its full
        // 300 by 200 size.
        File saved = new File(Environment.getExternalStorageDirectory(), "Wallpaper/4");
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(300, png.getWidth());
        assertEquals(200, png.getHeight());
        long length = saved.length();
        // A second click leaves the file's length unchanged and shows the "exists" toast instead.
        button(detail, "btndownload").performClick();
        assertEquals(length, saved.length());
        assertEquals("Picture exist in sdCard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWritesTheFileAndOffersASendChooser() {
        Activity detail = open(5);
        button(detail, "btnshare").performClick();
        // Sharing finishes asynchronously, so the test waits for the chooser activity to be
        // started.
        idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        File tmp = new File(Environment.getExternalStorageDirectory(), "tmp_wallpaper.png");
        // The PNG is written to tmp_wallpaper.png before the chooser goes out, and the chooser's
        // stream points to that file.
        assertTrue(tmp.length() > 0);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Uri.fromFile(tmp), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aPictureThatCantBeFetchedIsNotSavedSharedOrSet() {
        BitmapAjaxCallback.clearCache();
        Activity main = launch();
        // The server stops after the grid has loaded, so the detail page opens but its full
        // picture cannot be fetched.
        server.after();
        // Empties AQuery's file cache as well, so no copy of the picture is left anywhere.
        AQUtility.cleanCache(AQUtility.getCacheDir(main), 0, 0);
        View grid = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(res("id", "fragmentNewImage")).getView();
        click((AdapterView<?>) view(main, grid, "grvImage"), 2);
        Activity detail = next(main);
        button(detail, "btndownload").performClick();
        // Position 2 would have saved as Wallpaper/3, and no such file exists.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Wallpaper/3").exists());
        String told = detail.getString(res("string", "feed_error"));
        button(detail, "btnshare").performClick();
        // Share reports the feed_error string as a toast and starts no activity.
        idleUntil(() -> told.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(detail).getNextStartedActivity());
        // Resets the toasts so the wallpaper wait sees a new toast, not the one left by share.
        ShadowToast.reset();
        button(detail, "btnwallpaper").performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> told.equals(ShadowToast.getTextOfLatestToast()));
        // OK was pressed, yet no wallpaper bitmap was set.
        assertNull(shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
