// Stand-in for AndroidX AppCompat's window callback wrapper.
package g;

import android.view.Window;

public final class z_2 {
    public final Window.Callback callback;
    /** The action bar's menu callback: fills the options menu again. */
    public Runnable f;

    public z_2(Window.Callback callback) {
        this.callback = callback;
    }
}
