/*
 * Robolectric tests of a connection that offers keyboard-committed content to a view first. The
 * commit is turned into a ContentInfo for the view's receive-content listener. The content reaches
 * the wrapped connection only when the listener hands the payload back. A permission request that
 * throws rejects the content.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputContentInfo;

import compat.InputContentCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import widget.ReceiverView;

@RunWith(RobolectricTestRunner.class)
public class InputContentConnectionTest {
    /**
     * Extras key under which the payload is expected to carry the original InputContentInfo.
     */
    static final String INFO_KEY = "androidx.core.view.extra.INPUT_CONTENT_INFO";
    final Uri image = Uri.parse("content://cmp.test/image.png");
    final Uri link = Uri.parse("https://localhost/image");
    final ArrayList<ContentInfo> received = new ArrayList<>();
    ReceiverView view;
    int wrappedCommits;
    InputContentConnection connection;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ReceiverView(activity);
        // A wrapped connection that counts commits and accepts each one, so a test can tell
        // whether content fell through to it.
        BaseInputConnection wrapped = new BaseInputConnection(view, false) {
            @Override
            public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
                wrappedCommits++;
                return true;
            }
        };
        connection = new InputContentConnection(wrapped, new ContentCommitHandler(view));
    }

    InputContentInfo info() {
        // Builds a fresh info on each call, with the content URI, a PNG description and the link
        // URI.
        return new InputContentInfo(image, new ClipDescription("image", new String[] {"image/png"}), link);
    }

    @Test
    public void theViewTakesTheCommittedContent() {
        // Returning null consumes the payload, and the listener records it first.
        view.setOnReceiveContentListener(new String[] {"image/*"}, (target, payload) -> {
            received.add(payload);
            return null;
        });
        Bundle callers = new Bundle();
        callers.putString("from", "keyboard");
        InputContentInfo info = info();
        // Flag 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION. The caller also
        // passes its own extras.
        assertTrue(connection.commitContent(info, 1, callers));
        ContentInfo payload = received.get(0);
        assertEquals(image, payload.getClip().getItemAt(0).getUri());
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, payload.getSource());
        assertEquals(link, payload.getLinkUri());
        // The payload carries the same info object under INFO_KEY, plus the caller's extra. The
        // caller's bundle stays without INFO_KEY, so the extras are built in a separate bundle.
        assertSame(info, payload.getExtras().getParcelable(INFO_KEY));
        assertEquals("keyboard", payload.getExtras().getString("from"));
        assertFalse(callers.containsKey(INFO_KEY));
        // Content that the view consumed never reaches the wrapped connection.
        assertEquals(0, wrappedCommits);
    }

    @Test
    public void contentTheViewLeavesGoesToTheWrappedConnection() {
        // Handing the payload back unchanged means the view did not take it. The commit, made with
        // null options, falls through to the wrapped connection, whose true becomes the result.
        view.setOnReceiveContentListener(new String[] {"image/*"}, (target, payload) -> payload);
        assertTrue(connection.commitContent(info(), 0, null));
        assertEquals(1, wrappedCommits);
    }

    @Test
    public void aFailedPermissionRequestRejectsTheContent() {
        view.setOnReceiveContentListener(new String[] {"image/*"}, (target, payload) -> {
            received.add(payload);
            return null;
        });
        InputContentInfo refused = info();
        // A source whose permission request throws SecurityException stands for a refused grant.
        InputContentSource source = new InputContentSource() {
            public Object getInputContentInfo() { return refused; }
            public Uri getContentUri() { return image; }
            public void requestPermission() { throw new SecurityException("no grant"); }
            public Uri getLinkUri() { return link; }
            public ClipDescription getDescription() { return refused.getDescription(); }
        };
        // Calls the handler directly with flag 1, so a permission request is made. The
        // SecurityException turns into false, and the listener never sees the payload.
        assertFalse(connection.contentHandler.commitInputContent(new InputContentCompat(source, 5), 1, null));
        assertTrue(received.isEmpty());
    }
}
