// Stand-in for AndroidX Preference: one row, with title and summary, that a tap acts on.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui2.AppDialogHelper;

import h0.m_2;
import h0.w_2;

public class Preference {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    public final Context e;
    public w_2 f;
    /** Told after the user changes the value. */
    public m_2 i;
    /** Told of a tap first; true means it took it. */
    public m_2 j;
    public CharSequence m;
    public String p;
    public AppDialogHelper P;
    public final CharSequence title;
    public final String defaultValue;
    protected LinearLayout row;

    public Preference(Context context, AttributeSet attrs) {
        this.e = context;
        CharSequence key = text(attrs, "key");
        this.p = key == null ? null : key.toString();
        this.title = text(attrs, "title");
        this.m = text(attrs, "summary");
        this.defaultValue = attrs.getAttributeValue(ANDROID, "defaultValue");
    }

    /** An android: attribute's text, read through its resource when it names one. */
    protected final CharSequence text(AttributeSet attrs, String name) {
        int resId = attrs.getAttributeResourceValue(ANDROID, name, 0);
        return resId != 0 ? e.getText(resId) : attrs.getAttributeValue(ANDROID, name);
    }

    protected final CharSequence[] texts(AttributeSet attrs, String name) {
        int resId = attrs.getAttributeResourceValue(ANDROID, name, 0);
        return resId != 0 ? e.getResources().getTextArray(resId) : null;
    }

    /** Shows the preference's current state again. */
    public void h() {
        if (row != null) {
            ((TextView) row.getChildAt(0)).setText(title);
            CharSequence summary = P != null ? P.getSummary(this) : m;
            TextView summaryView = (TextView) row.getChildAt(1);
            summaryView.setText(summary);
            summaryView.setVisibility(summary == null ? View.GONE : View.VISIBLE);
        }
    }

    /** Attaches it to the manager and loads its stored value. */
    public void k(w_2 manager) {
        f = manager;
    }

    public void n() {
        row = null;
    }

    public final void click() {
        if (j == null || !j.b(this)) {
            onClick();
        }
    }

    protected void onClick() {
    }

    public View row() {
        row = new LinearLayout(e);
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * e.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        TextView titleView = new TextView(e);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        row.addView(titleView);
        row.addView(new TextView(e));
        row.setOnClickListener(view -> click());
        h();
        return row;
    }
}
