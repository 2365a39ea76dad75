// Stand-in for AndroidX AppCompatDelegateImpl: holds the activity's action bar.
package g;

import android.app.Activity;
import android.view.MenuInflater;

public final class E_2 {
    public final Object n_3;
    public P0.a_2 s;
    public MenuInflater t;
    public CharSequence u;
    public final z_2 q;

    public E_2(Activity host) {
        this.n_3 = host;
        this.q = new z_2(host);
    }

    /** Makes sure the window's decor is in place and takes the activity's title. */
    public void B() {
        Activity activity = (Activity) n_3;
        activity.getWindow().getDecorView();
        u = activity.getTitle();
    }

    /** Invalidates the options menu: the action bar's menu callback fills it again. */
    public void b() {
        if (q.f != null) {
            q.f.run();
        }
    }
}
