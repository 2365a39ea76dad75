package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/** View binding of a test screen: its brightness slider and the view a tap goes to. */
public final class ScreenBinding {
    public final SeekBar seekBar;
    public final View button;

    public ScreenBinding(LinearLayout root, SeekBar seekBar, View button) {
        this.seekBar = seekBar;
        this.button = button;
    }
}
