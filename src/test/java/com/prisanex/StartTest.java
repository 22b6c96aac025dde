/*
 * Checks app start against the Feed rule's server. It covers the main screen filled from the
 * feeds, with its banner and analytics logs, and the XML parser on a single item. It also covers
 * what happens when the server is stopped before the splash, and the rating dialog shown from the
 * fifth MainActivity start. Activities are started through AppHost, and results are read from
 * views, static fields, log tags, toasts and dialogs.
 */
package com.prisanex;

import static com.prisanex.AppHost.PICTURES;
import static com.prisanex.AppHost.PKG;
import static com.prisanex.AppHost.cls;
import static com.prisanex.AppHost.launch;
import static com.prisanex.AppHost.res;
import static com.prisanex.AppHost.start;
import static com.prisanex.AppHost.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.androidquery.util.XmlDom;
import com.google.android.gms.ads.AdView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Job 1 (start), job 15 (banners, analytics, rating prompt). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule public AppHost.Feed server = new AppHost.Feed();

    @Test
    public void launcherLoadsTheFeedsAndOpensAllPhotos() throws Exception {
        Activity main = launch();
        TextView title = (TextView) view(main, null, "lbl_title");
        GridView grid = (GridView) view(main, null, "grvImage");
        // Prints package, title and picture count to the test output. Nothing is asserted here.
        System.out.println(PKG + ": " + title.getText() + ", " + grid.getAdapter().getCount() + " pictures");
        assertEquals("All photos", title.getText().toString());
        assertEquals(PICTURES, grid.getAdapter().getCount());
        // arrAlbum is a static field read from the GlobalValue class itself. It holds the two
        // albums the feed lists.
        assertEquals(2, ((java.util.List<?>) AppHost.field(cls("config.GlobalValue"), "arrAlbum")).size());
        // job 15: a banner in layoutView, and the screens report their names
        RelativeLayout banner = (RelativeLayout) grid.getRootView().findViewById(res("id", "layoutView"));
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Screen names are logged under the dpAnalytics tag with a leading "+".
        assertTrue(ShadowLog.getLogsForTag("dpAnalytics").stream().anyMatch(l -> l.msg.equals("+Main Activity")));
        assertTrue(ShadowLog.getLogsForTag("dpAnalytics").stream().anyMatch(l -> l.msg.equals("+New Image Fragment")));
        // a result handed back to MainActivity is passed on to its fragments
        main.getClass().getMethod("onActivityResult", int.class, int.class, Intent.class).invoke(main, 1, Activity.RESULT_OK, null);
    }

    @Test
    public void parserReadsOneImage() throws Exception {
        // ParseXmlUtil is built through its public no-argument constructor.
        Object parser = cls("utility.ParseXmlUtil").getConstructor().newInstance();
        Object image = parser.getClass().getMethod("getImage", XmlDom.class).invoke(parser,
                new XmlDom("<feed><item><Id>7</Id><IdAlbum>1</IdAlbum><Name>Red+Sky</Name><URLImage>http://h/r.png</URLImage></item></feed>"));
        // The name comes back with its plus sign, as it appears in the XML.
        assertEquals("Red+Sky", AppHost.field(image, "NameImage"));
    }

    @Test
    public void withoutTheFeedTheUserIsToldAndNoMainOpens() {
        // Stops the server before the splash starts, so its feed load fails.
        server.after();
        Activity splash = start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PKG));
        AppHost.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(splash.getString(res("string", "feed_error")), ShadowToast.getTextOfLatestToast());
        // The splash stays open on the error and starts no further activity.
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void ratingIsAskedAfterFiveLaunchesUntilNoThanks() throws Exception {
        launch();
        for (int i = 2; i <= 4; i++) {
            start(new android.content.Intent(RuntimeEnvironment.getApplication(), cls("activity.MainActivity")));
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        start(new android.content.Intent(RuntimeEnvironment.getApplication(), cls("activity.MainActivity")));
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.reset();
        start(new android.content.Intent(RuntimeEnvironment.getApplication(), cls("activity.MainActivity")));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
