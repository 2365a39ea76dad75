// Stand-in for AndroidX AppCompat AlertDialog.Builder, on the platform AlertDialog.
package L;

import android.app.AlertDialog;
import android.content.Context;

import g.d_2;

public final class j_2 {
    public final d_2 f;

    public j_2(Context context) {
        this.f = new d_2(context);
    }

    /** The dialog built from the parameters in f. */
    public AlertDialog a() {
        // Copies only title, message, view, cancelable, icon and buttons; AppCompat applies item
        // lists too.
        AlertDialog.Builder builder = new AlertDialog.Builder(f.a)
                .setTitle(f.e)
                .setMessage(f.g)
                .setView(f.s)
                .setCancelable(f.n);
        if (f.c != 0) {
            builder.setIcon(f.c);
        }
        if (f.h != null) {
            builder.setPositiveButton(f.h, f.i);
        }
        if (f.j != null) {
            builder.setNegativeButton(f.j, f.k);
        }
        if (f.l != null) {
            builder.setNeutralButton(f.l, f.m);
        }
        return builder.create();
    }
}
