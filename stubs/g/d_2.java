// Stand-in for AndroidX AppCompat AlertController.AlertParams.
package g;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class d_2 {
    public final Context a;
    public int c;
    public CharSequence e;
    public CharSequence g;
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    public CharSequence j;
    public DialogInterface.OnClickListener k;
    public CharSequence l;
    public DialogInterface.OnClickListener m;
    public boolean n = true;
    public View s;

    /**
     * Unlike AndroidX, keeps no layout inflater.
     */
    public d_2(Context context) {
        this.a = context;
    }
}
