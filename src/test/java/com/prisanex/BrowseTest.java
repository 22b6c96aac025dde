/*
 * Drives each screen of the launched app through Robolectric: every test starts at the launcher
 * with the feeds served, then clicks, types and touches views found by resource name and checks
 * adapters, fragments, started intents, toasts and dialogs. App classes and fields are reached
 * only by reflection through AppHost, and the helpers at the end build multi-finger touch events
 * for pinch zooming.
 */
package com.prisanex;

import static com.prisanex.AppHost.PICTURES;
import static com.prisanex.AppHost.call;
import static com.prisanex.AppHost.click;
import static com.prisanex.AppHost.cls;
import static com.prisanex.AppHost.field;
import static com.prisanex.AppHost.idleUntil;
import static com.prisanex.AppHost.launch;
import static com.prisanex.AppHost.next;
import static com.prisanex.AppHost.resume;
import static com.prisanex.AppHost.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2, 3, 4, 5, 11, 12, 13 and 14, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * A fresh feed server for every test, stopped only after AQuery has no requests left.
     */
    @Rule public AppHost.Feed server = new AppHost.Feed();

    /**
     * In menu row order: the test expects row i to show the fragment at index i.
     */
    private static final String[] FRAGMENTS = {"fragmentNewImage", "fragmentAlbum", "fragmentBookmark", "fragmentAbout"};

    private static Fragment fragment(Activity main, String id) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(AppHost.res("id", id));
    }

    private static View in(Activity main, String fragment, String id) {
        return view(main, fragment(main, fragment).getView(), id);
    }

    /**
     * MainActivity's menu field, which the test treats both as a View and as an object with
     * isMenuShowing.
     */
    private static Object menu(Activity main) {
        return field(main, "menu");
    }

    private static boolean menuShowing(Activity main) {
        try {
            // Called by reflection because the menu's class lives in the app's package.
            return (Boolean) menu(main).getClass().getMethod("isMenuShowing").invoke(menu(main));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void type(EditText box, String text) {
        box.setText(text);
        // Idling after setText lets any work the change posted finish before the adapter count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An app object whose name is set as a feed with an accented name would set it. */
    private static Object named(String cls, String setter, String name) throws Exception {
        // Needs a public no-argument constructor and a public setter taking one String.
        Object o = cls(cls).getConstructor().newInstance();
        o.getClass().getMethod(setter, String.class).invoke(o, name);
        return o;
    }

    @Test
    public void menuOpensAndPicksAScreen() {
        Activity main = launch();
        in(main, "fragmentNewImage", "btnMenu").performClick();
        assertTrue(menuShowing(main));
        ListView list = (ListView) ((View) menu(main)).findViewById(AppHost.res("id", "lsvMenu"));
        assertEquals(4, list.getAdapter().getCount());
        String[] titles = {"All photos", "Albums", "Bookmark", "About"};
        for (int i = 0; i < 4; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(titles[i], ((TextView) view(main, row, "lblMenu")).getText().toString());
        }
        // Picking the second row must show only the Albums fragment, mark only that Menu entry
        // selected and close the menu.
        click(list, 1);
        for (int i = 0; i < 4; i++) {
            assertEquals(FRAGMENTS[i], i == 1, fragment(main, FRAGMENTS[i]).isVisible());
            assertEquals(i == 1, field(list.getAdapter().getItem(i), "select"));
        }
        assertFalse(menuShowing(main));
        // a swipe to the right anywhere opens it, one to the left closes it
        View sliding = (View) menu(main);
        long t = SystemClock.uptimeMillis();
        // A drag from x 20 to x 200 moves 180 pixels right and only 5 down, so it is horizontal
        // and far past the touch slop.
        sliding.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 300, 0));
        sliding.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 305, 0));
        sliding.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 200, 305, 0));
        assertTrue(menuShowing(main));
        // With the menu open the content sits far to the right, so this down at x 20 lands on the
        // menu and is not intercepted; the following moves drag left.
        sliding.dispatchTouchEvent(MotionEvent.obtain(t, t + 70, MotionEvent.ACTION_DOWN, 20, 300, 0));
        sliding.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_MOVE, 10, 300, 0));
        sliding.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_MOVE, -150, 300, 0));
        assertFalse(menuShowing(main));
    }

    @Test
    public void allPhotosShowsThumbnailsSearchesAndOpensThePicture() throws Exception {
        Activity main = launch();
        AdapterView<?> grid = (AdapterView<?>) in(main, "fragmentNewImage", "grvImage");
        assertEquals(PICTURES, grid.getAdapter().getCount());
        ImageView thumb = (ImageView) view(main, grid.getAdapter().getView(0, null, grid), "img_lsvNewImage");
        // Thumbnails load asynchronously, so the test waits until the drawable is set; the first
        // served picture is 100 pixels wide.
        idleUntil(() -> thumb.getDrawable() != null);
        assertEquals(100, thumb.getDrawable().getIntrinsicWidth());
        // rows asked for out of order each keep their own position
        BaseAdapter rows = (BaseAdapter) cls("adapter.ImageNewAdapter").getConstructors()[0]
                .newInstance(main, field(cls("config.GlobalValue"), "arrImages"));
        View far = rows.getView(4, null, grid);
        assertNotSame(far, rows.getView(0, null, grid));
        // Asking again for position 4 with no convertView must return the very same View object.
        assertSame(far, rows.getView(4, null, grid));
        EditText search = (EditText) in(main, "fragmentNewImage", "txtSearch");
        // Nonsense matches nothing, upper case still finds one picture, and a two-word query in
        // mixed case narrows to one.
        type(search, "zzz");
        assertEquals(0, grid.getAdapter().getCount());
        type(search, "SKY");
        assertEquals(1, grid.getAdapter().getCount());
        type(search, "sun S");
        assertEquals(1, grid.getAdapter().getCount());
        ((List<Object>) field(cls("config.GlobalValue"), "arrImages")).add(named("object.ImageNew", "setNameImage", "Caf%C3%A9"));
        type(search, "CAFÉ");
        assertEquals(1, grid.getAdapter().getCount());
        // Back to the two-word query, so grid position 0 is its single match.
        type(search, "sun S");
        click(grid, 0);
        Activity detail = next(main);
        assertEquals("DetailImage", detail.getClass().getSimpleName());
        // The pager's current item is the picture shown; its stored name is "Sun+Set", though the
        // search above matched it with a space.
        Object shown = ((List<?>) field(detail, "arrDetailAlbumImg")).get(((android.support.v4.view.ViewPager) view(detail, null, "viewPager")).getCurrentItem());
        assertEquals("Sun+Set", field(shown, "NameImage"));
    }

    @Test
    public void albumsOpenOneAlbumThatSearchesAndOpensItsPictures() throws Exception {
        Activity main = launch();
        AdapterView<?> albums = (AdapterView<?>) in(main, "fragmentAlbum", "lsvAlbum");
        assertEquals(2, albums.getAdapter().getCount());
        assertEquals("Red Sunset", ((TextView) view(main, albums.getAdapter().getView(1, null, albums), "lblNameAlbum")).getText().toString());
        ((List<Object>) field(cls("config.GlobalValue"), "arrAlbum")).add(named("object.Album", "setName", "Caf%C3%A9"));
        type((EditText) in(main, "fragmentAlbum", "txtSearch"), "CAFÉ");
        assertEquals(1, albums.getAdapter().getCount());
        type((EditText) in(main, "fragmentAlbum", "txtSearch"), "blue s");
        assertEquals(1, albums.getAdapter().getCount());
        click(albums, 0);
        Activity album = next(main);
        assertEquals("DetailAlbum", album.getClass().getSimpleName());
        assertEquals("Blue Sea", ((TextView) view(album, null, "lblTitleAlbum")).getText().toString());
        AdapterView<?> grid = (AdapterView<?>) view(album, null, "grvDetailAlbum");
        assertEquals(3, grid.getAdapter().getCount());
        ((List<Object>) field(album, "arrDetailAlbumImg")).add(named("object.ImageNew", "setNameImage", "Caf%C3%A9"));
        type((EditText) view(album, null, "txtSearch"), "CAFÉ");
        assertEquals(1, grid.getAdapter().getCount());
        type((EditText) view(album, null, "txtSearch"), "deep");
        assertEquals(1, grid.getAdapter().getCount());
        // clearing the box shows the whole album again, and taps index it
        type((EditText) view(album, null, "txtSearch"), "");
        // Four rows: the album's three pictures plus the one added above.
        assertEquals(4, grid.getAdapter().getCount());
        click(grid, 1);
        Intent open = shadowOf(album).peekNextStartedActivity();
        // The intent carries the album id as a string extra.
        assertEquals("1", open.getStringExtra("idAlbum"));
        Activity detail = next(album);
        // The detail screen holds only the album's three pictures, without the added one, and its
        // pager starts on the tapped position 1.
        assertEquals(3, ((List<?>) field(detail, "arrDetailAlbumImg")).size());
        assertEquals(1, ((android.support.v4.view.ViewPager) view(detail, null, "viewPager")).getCurrentItem());
        view(album, null, "btnBackalbum").performClick();
        assertTrue(album.isFinishing());
    }

    @Test
    public void bookmarksShowZoomAndDeleteOnLongPress() throws Exception {
        Activity main = launch();
        Object bookmark = cls("object.ImageBookmark").getConstructor(String.class, String.class)
                .newInstance("3", "http://127.0.0.1:8765/Blue%20Sea/Wave%20Crest.png");
        call("database.BookmarkProcess", "insertBookmark", main, bookmark);
        AdapterView<?> grid = (AdapterView<?>) in(main, "fragmentBookmark", "grvbookmark");
        // The grid still shows the list loaded when the screen was made; resume reloads it.
        assertEquals(0, grid.getAdapter().getCount());
        resume(main);
        assertEquals(1, grid.getAdapter().getCount());
        click(grid, 0);
        Activity detail = next(main);
        assertEquals("DetailBookmark", detail.getClass().getSimpleName());
        ImageView image = (ImageView) view(detail, null, "imgDetailBookmark");
        assertEquals("TouchImageView", image.getClass().getSimpleName());
        idleUntil(() -> image.getDrawable() != null);
        assertEquals(400, image.getDrawable().getIntrinsicWidth());
        // Matrix scale of the picture fitted to the view, the reference for the zoom ratio.
        float fitted = scale(image);
        // The fingers spread from 180 to 1500 pixels, about 8.3 times, yet the zoom is expected to
        // stop at four times the fitted scale.
        pinch(image, 180, 1500);
        assertEquals(4f, scale(image) / fitted, 0.01f);
        // Closing the same span shrinks back only to the fitted size, since the zoom never drops
        // below 1.
        pinch(image, 1500, 180);
        assertEquals(1f, scale(image) / fitted, 0.01f);
        // The long press asks with a dialog; its positive button deletes the bookmark and reports
        // it in a toast.
        image.performLongClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Delete bookmark successful !", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((List<?>) call("database.BookmarkProcess", "getListBookmark", main)).size());
        // After another resume the grid reloads the now empty list.
        resume(main);
        assertEquals(0, grid.getAdapter().getCount());
    }

    /**
     * TouchImageView scales both axes by the same factor, so the X scale alone measures the zoom.
     */
    private static float scale(ImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Two fingers moving from `from` to `to` pixels apart around the view's centre. */
    private static void pinch(View view, float from, float to) {
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(event(t, t, MotionEvent.ACTION_DOWN, cx, cy, from, 1));
        // ACTION_POINTER_DOWN with pointer index 1 shifted into the action marks the second
        // finger.
        view.dispatchTouchEvent(event(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, from, 2));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(event(t, t + 10 + 20 * i, MotionEvent.ACTION_MOVE, cx, cy, from + (to - from) * i / 10, 2));
        }
        view.dispatchTouchEvent(event(t, t + 300, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, to, 2));
        view.dispatchTouchEvent(event(t, t + 310, MotionEvent.ACTION_UP, cx, cy, to, 1));
    }

    /**
     * Pointer 0 sits gap/2 left of the centre and pointer 1 gap/2 right, on one horizontal line,
     * so they are exactly gap apart; with count 1 only the left finger exists.
     */
    private static MotionEvent event(long down, long time, int action, float cx, float cy, float gap, int count) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = cx + (i == 0 ? -gap / 2 : gap / 2);
            coords[i].y = cy;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(down, time, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void aboutOpensTheHomePage() {
        Activity main = launch();
        assertEquals("About", ((TextView) in(main, "fragmentAbout", "lbl_title")).getText().toString());
        in(main, "fragmentAbout", "lblHomePage").performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertNotNull(page.getData().getHost());
    }

    @Test
    public void backClosesTheMenuThenAsksToQuit() {
        Activity main = launch();
        in(main, "fragmentNewImage", "btnMenu").performClick();
        main.onBackPressed();
        assertFalse(menuShowing(main));
        main.onBackPressed();
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(quit.isShowing());
        quit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(quit.isShowing());
        assertFalse(main.isFinishing());
    }
}
