// Stand-in for AndroidX PreferenceManager.
package h0;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceScreen;

public final class w_2 {
    private final Context context;
    /** The editor shared by the writes made while e is set. */
    public SharedPreferences.Editor d;
    /** Set while the writes wait for one apply. */
    public boolean e;
    public PreferenceScreen g;

    public w_2(Context context) {
        this.context = context;
    }

    /** The app's default preferences, <package>_preferences. */
    public SharedPreferences c() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Runs a write: on the shared editor while e is set, else on its own editor, applied at once. */
    public void write(java.util.function.Consumer<SharedPreferences.Editor> change) {
        if (!e) {
            SharedPreferences.Editor editor = c().edit();
            change.accept(editor);
            editor.apply();
            return;
        }
        if (d == null) {
            d = c().edit();
        }
        change.accept(d);
    }
}
