// Stand-in for AndroidX ViewCompat.performReceiveContent.
package content;

import widget.ReceiverView;

public final class ContentReceiver {
    /** Hands the payload to the view; returns what it did not take, null when it took all. */
    public static ContentInfo receiveContent(ReceiverView view, ContentInfo payload) {
        android.view.ContentInfo remaining = view.performReceiveContent(payload.info);
        return remaining == null ? null : new ContentInfo(remaining);
    }
}
