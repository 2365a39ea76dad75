// Stand-in for an AndroidX InputConnectionWrapper.
package a0;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class b_2 extends InputConnectionWrapper {
    public b_2(InputConnection target, boolean mutable) {
        super(target, mutable);
    }
}
