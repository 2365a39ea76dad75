// Stand-in for AndroidX PreferenceGroup.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import h0.w_2;

import java.util.ArrayList;

public class PreferenceGroup extends Preference {
    public final ArrayList<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** This group's preference with the key, searched through the nested groups; null if none. */
    public Preference x(CharSequence key) {
        // Ignores the group's own key; AndroidX returns the group itself then, and rejects a null
        // key with IllegalArgumentException.
        for (Preference child : children) {
            if (key.toString().equals(child.p)) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).x(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void k(w_2 manager) {
        super.k(manager);
        for (Preference child : children) {
            child.k(manager);
        }
    }

    @Override
    public void n() {
        super.n();
        for (Preference child : children) {
            child.n();
        }
    }
}
