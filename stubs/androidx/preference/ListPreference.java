// Stand-in for AndroidX ListPreference: a tap offers the entries and stores the choice.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

import app.ui2.AppDialogHelper;

import h0.w_2;

public final class ListPreference extends Preference {
    public CharSequence[] X;
    public final CharSequence[] entryValues;
    public String Z;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        X = texts(attrs, "entries");
        entryValues = texts(attrs, "entryValues");
        P = new AppDialogHelper(25);
    }

    /** The index of the value among the entry values, or -1. */
    public int x(String value) {
        if (value != null && entryValues != null) {
            for (int index = entryValues.length - 1; index >= 0; index--) {
                if (entryValues[index].toString().equals(value)) {
                    return index;
                }
            }
        }
        return -1;
    }

    @Override
    public void k(w_2 manager) {
        super.k(manager);
        Z = manager.c().getString(p, defaultValue);
        if (!manager.c().contains(p) && Z != null) {
            manager.write(editor -> editor.putString(p, Z));
        }
    }

    @Override
    protected void onClick() {
        new AlertDialog.Builder(e)
                .setTitle(title)
                .setSingleChoiceItems(X, x(Z), (dialog, which) -> {
                    dialog.dismiss();
                    String value = entryValues[which].toString();
                    // Picking the current value does nothing, and a new one is saved before
                    // listener i hears and cannot refuse; AndroidX asks the change listener first,
                    // even for the same value.
                    if (!value.equals(Z)) {
                        Z = value;
                        f.write(editor -> editor.putString(p, value));
                        if (i != null) {
                            i.b(this);
                        }
                        h();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
