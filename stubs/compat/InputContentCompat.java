// Stand-in for AndroidX InputContentInfoCompat.
package compat;

import app.input.InputContentSource;

public final class InputContentCompat {
    public final InputContentSource source;

    public InputContentCompat(InputContentSource source, int unused) {
        this.source = source;
    }
}
