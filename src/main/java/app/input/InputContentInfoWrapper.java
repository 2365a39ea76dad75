/*
 * Adapts the platform InputContentInfo to InputContentSource by forwarding each call to the held
 * instance, which ContentCommitHandler reads when building clip data and extras.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentSource {
    public final InputContentInfo info;

    /**
     * The argument must be an InputContentInfo; any other object fails the cast with
     * ClassCastException.
     */
    public InputContentInfoWrapper(Object obj) {
        this.info = (InputContentInfo) obj;
    }

    @Override // app.input.InputContentSource
    public final Object getInputContentInfo() {
        return this.info;
    }

    @Override // app.input.InputContentSource
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override // app.input.InputContentSource
    public final void requestPermission() {
        this.info.requestPermission();
    }

    @Override // app.input.InputContentSource
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override // app.input.InputContentSource
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    public InputContentInfoWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.info = new InputContentInfo(uri, clipDescription, uri2);
    }
}
