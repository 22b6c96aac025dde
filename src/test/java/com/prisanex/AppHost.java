/*
 * Gives the tests access to an app they know only by package name: classes, methods, fields and
 * resources are looked up by reflection under PKG, and activities run through Robolectric
 * controllers kept in a map so they can later be paused, resumed or recreated. Each step that may
 * let the app post work is followed by idling the main looper, and the Feed rule serves the feed
 * files for each test and waits for AQuery to finish before stopping.
 */
package com.prisanex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import com.androidquery.callback.AjaxCallback;
import com.prisanex.stubs.FeedServer;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Reaches the app under test (system property "app") by its package name, as the host does. */
public final class AppHost {
    public static final String PKG = System.getProperty("app");
    /**
     * The number of pictures the tests expect the All photos grid to list from the served feed.
     */
    public static final int PICTURES = 6;

    private AppHost() {}

    /** The feed and picture stand-in, on the port that the apps' URL settings name. */
    public static class Feed extends ExternalResource {
        private FeedServer server;

        @Override
        protected void before() throws Exception {
            server = new FeedServer(new File("stubs/pictures"), 8765);
            server.start();
        }

        @Override
        public void after() {
            // lets AQuery finish what the test started, so no request of it stays pending
            idleUntil(() -> AjaxCallback.getActiveCount() == 0);
            // One more idle runs whatever the last callbacks posted before the server stops.
            shadowOf(Looper.getMainLooper()).idle();
            if (server != null) {
                server.stop();
                server = null;
            }
        }
    }

    public static Class<?> cls(String name) {
        try {
            // Names are relative to PKG, so "activity.MainActivity" becomes PKG +
            // ".activity.MainActivity".
            return Class.forName(PKG + "." + name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static int res(String type, String name) {
        // getIdentifier returns 0 when PKG has no such resource.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, type, PKG);
    }

    @SuppressWarnings("unchecked")
    public static <T> T call(String cls, String method, Object... args) {
        try {
            // Only public methods are searched and they are invoked with a null receiver, so the
            // target must be static; the first method with the right name and argument count wins,
            // whatever other overloads exist.
            for (Method m : cls(cls).getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    return (T) m.invoke(null, args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no " + cls + "." + method);
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            // A Class owner means a static field, read with a null receiver; any other owner is
            // searched from its own class up through every superclass, so inherited private fields
            // are found too.
            Class<?> c = owner instanceof Class ? (Class<?>) owner : owner.getClass();
            while (c != null) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals(name)) {
                        f.setAccessible(true);
                        return (T) f.get(owner instanceof Class ? null : owner);
                    }
                }
                c = c.getSuperclass();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no field " + name);
    }

    /** Runs the main looper until the condition holds (AQuery posts its results there). */
    public static void idleUntil(BooleanSupplier condition) {
        // Gives up after 15 seconds; the 20 ms sleeps leave time for AQuery's background threads
        // to finish and post.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The looper is idled before each check, so even a condition that already holds drains
            // pending work once.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T start(Intent intent) {
        @SuppressWarnings("unchecked")
        Class<T> c = (Class<T>) cls(intent.getComponent().getClassName().substring(PKG.length() + 1));
        // setup drives the activity through create, start and resume and makes it visible.
        ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * Keyed by activity instance, so recreate moves its controller to the new instance.
     */
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    /** Pauses and resumes the activity, as when the user comes back to it. */
    public static void resume(Activity activity) {
        CONTROLLERS.get(activity).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Destroys the activity and builds it again from its saved state, as after a rotation. */
    public static Activity recreate(Activity activity) {
        ActivityController<?> controller = CONTROLLERS.remove(activity).recreate();
        shadowOf(Looper.getMainLooper()).idle();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** Starts what the activity last asked to start. */
    public static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity also removes the intent, so each started activity can be followed
        // only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start(intent);
    }

    /** The launcher, as the host starts it; with the feeds served, the MainActivity it opens. */
    public static Activity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PKG);
        Activity splash = start(launcher);
        // The splash finishes only after both feeds arrived, so this waits for the whole download.
        idleUntil(() -> splash.isFinishing());
        Activity main = next(splash);
        assertEquals(PKG + ".activity.MainActivity", main.getClass().getName());
        return main;
    }

    public static void click(AdapterView<?> list, int position) {
        // No row view is passed, and the id given is the position.
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View view(Activity activity, View root, String id) {
        // A null root searches the whole window.
        return (root != null ? root : activity.getWindow().getDecorView()).findViewById(res("id", id));
    }
}
