/*
 * Describes content that a keyboard commits: its content and link URIs, its description, the info
 * object behind it, and a permission request.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

/** Content that a keyboard commits. */
public interface InputContentSource {
    Object getInputContentInfo();

    Uri getContentUri();

    void requestPermission();

    Uri getLinkUri();

    ClipDescription getDescription();
}
