/*
 * Runs the app's database Process classes through reflection. Each test builds model objects with
 * make, hands them and the Robolectric application context to the insert, list and delete methods,
 * and then reads the stored rows back by field name. The exact counts asserted show that each test
 * expects the tables to start empty.
 */
package com.prisanex;

import static com.prisanex.AppHost.call;
import static com.prisanex.AppHost.cls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 16: each database Process call, through the app's own classes. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * The Robolectric application, passed as the first argument of every Process call.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Takes the first public constructor whose parameter count matches the number of arguments,
     * whatever the parameter types are, and invokes it. If two constructors share that count, the
     * one listed first wins. If no count matches, the test fails with the class name as the
     * message.
     */
    private Object make(String cls, Object... args) throws Exception {
        for (java.lang.reflect.Constructor<?> c : cls(cls).getConstructors()) {
            if (c.getParameterCount() == args.length) {
                return c.newInstance(args);
            }
        }
        throw new AssertionError(cls);
    }

    /**
     * Reads the list again on each call, so each size checks the store as it stands after the
     * preceding insert or delete.
     */
    private List<?> bookmarks() {
        return call("database.BookmarkProcess", "getListBookmark", context);
    }

    @Test
    public void bookmarksAreInsertedListedAndDeletedByIdAndUrl() throws Exception {
        assertTrue(call("database.BookmarkProcess", "insertBookmark", context, make("object.ImageBookmark", "1", "http://h/a.png")));
        // This URL holds an apostrophe, so both the insert and the later delete are tested with a
        // quote character inside the value.
        assertTrue(call("database.BookmarkProcess", "insertBookmark", context, make("object.ImageBookmark", "2", "http://h/it's.png")));
        assertEquals(2, bookmarks().size());
        // The id matches but the URL does not, and the count stays at 2. So a bookmark is removed
        // only when both id and URL match.
        call("database.BookmarkProcess", "deleteBookmark", context, "2", "http://h/other.png");
        assertEquals(2, bookmarks().size());
        assertTrue(call("database.BookmarkProcess", "deleteBookmark", context, "2", "http://h/it's.png"));
        List<?> left = bookmarks();
        assertEquals(1, left.size());
        // The row that remains is the first one inserted, read through its IdImage and
        // imageBookmark fields.
        assertEquals("1", AppHost.field(left.get(0), "IdImage"));
        assertEquals("http://h/a.png", AppHost.field(left.get(0), "imageBookmark"));
    }

    @Test
    public void commentsAreInsertedAndListed() throws Exception {
        // The first three constructor strings come back as NameComment, Content and CreateDate.
        // The fourth, "7", is not checked.
        assertTrue(call("database.CommentProcess", "insertComment", context, make("object.Comment", "Ann", "Nice one", "2026-12-17", "7")));
        List<?> comments = call("database.CommentProcess", "getLsvComment", context);
        assertEquals(1, comments.size());
        assertEquals("Ann", AppHost.field(comments.get(0), "NameComment"));
        assertEquals("Nice one", AppHost.field(comments.get(0), "Content"));
        assertEquals("2026-12-17", AppHost.field(comments.get(0), "CreateDate"));
    }

    @Test
    public void imagesAreInsertedAndReadByAlbumAndCategory() throws Exception {
        assertTrue(call("database.ImageNewProcess", "insertImage", context, make("object.ImageNew", "1", "http://h/1.png", "A", "", "one")));
        // The album id "B'" carries an apostrophe and is used as the lookup key below.
        assertTrue(call("database.ImageNewProcess", "insertImage", context, make("object.ImageNew", "2", "http://h/2.png", "B'", "", "two")));
        assertEquals(2, ((List<?>) call("database.ImageNewProcess", "getGrvNewImage", context)).size());
        // Only the image stored under "B'" comes back, so the album filter matches the quoted
        // value exactly.
        List<?> inB = call("database.ImageNewProcess", "getlsvImagebyIdAlbum", context, "B'");
        assertEquals(1, inB.size());
        assertEquals("http://h/2.png", AppHost.field(inB.get(0), "UrlImage"));
        // No image has category "C", and no albums or categories were ever inserted. These three
        // lists must be empty rather than null, since size() is called on each.
        assertEquals(0, ((List<?>) call("database.ImageNewProcess", "getlsvImagebyIdCategory", context, "C")).size());
        assertEquals(0, ((List<?>) call("database.AlbumProcess", "getListAlbum", context)).size());
        assertEquals(0, ((List<?>) call("database.CategoryProcess", "getlsvCategory", context)).size());
    }
}
