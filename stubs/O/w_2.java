// Stand-in for AndroidX WindowInsetsControllerCompat's implementation on API 30+.
package O;

import android.view.View;

public final class w_2 {
    public View f;

    public w_2(View view) {
        this.f = view;
    }
}
