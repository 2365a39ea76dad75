package views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of the touch screen: the touch area and the text that reports the touches. */
public final class TouchBinding {
    public final View touchArea;
    public final TextView text;

    public TouchBinding(LinearLayout root, View touchArea, TextView text, int unused) {
        this.touchArea = touchArea;
        this.text = text;
    }
}
