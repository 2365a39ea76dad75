// Stand-in for AndroidX EditTextPreference (its text).
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public final class EditTextPreference extends Preference {
    public String X;

    public EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
