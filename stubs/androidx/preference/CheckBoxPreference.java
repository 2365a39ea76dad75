// Stand-in for AndroidX CheckBoxPreference: a tap turns it on or off and stores it.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import h0.w_2;

public final class CheckBoxPreference extends Preference {
    public boolean checked;

    public CheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void k(w_2 manager) {
        super.k(manager);
        checked = manager.c().getBoolean(p, Boolean.parseBoolean(defaultValue));
        if (!manager.c().contains(p)) {
            manager.write(editor -> editor.putBoolean(p, checked));
        }
    }

    @Override
    protected void onClick() {
        // Saves before telling listener i and ignores its answer; AndroidX asks the change
        // listener first, which may refuse.
        checked = !checked;
        f.write(editor -> editor.putBoolean(p, checked));
        if (i != null) {
            i.b(this);
        }
        h();
    }

    @Override
    public void h() {
        super.h();
        if (row != null && row.getChildCount() > 2) {
            ((CheckBox) row.getChildAt(2)).setChecked(checked);
        }
    }

    @Override
    public View row() {
        super.row();
        CheckBox box = new CheckBox(e);
        box.setClickable(false);
        box.setFocusable(false);
        row.addView(box);
        h();
        return row;
    }
}
