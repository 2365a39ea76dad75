/*
 * Wraps an InputConnection so committed content goes to ContentCommitHandler first; only when that
 * handler returns false is the call forwarded to the wrapped connection.
 */
package app.input;

import compat.InputContentCompat;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class InputContentConnection extends InputConnectionWrapper {
    public final ContentCommitHandler contentHandler;

    public InputContentConnection(InputConnection inputConnection, ContentCommitHandler contentCommitHandler) {
        super(inputConnection, false);
        this.contentHandler = contentCommitHandler;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        // A compat object is built only for non-null info on API 25 and up; otherwise null is
        // passed to the handler.
        InputContentCompat inputContentCompat = (inputContentInfo == null || Build.VERSION.SDK_INT < 25) ? null : new InputContentCompat(new InputContentInfoWrapper(inputContentInfo), 5);
        if (this.contentHandler.commitInputContent(inputContentCompat, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
