/*
 * Handles a long press on a test screen by switching its brightness slider between visible and
 * gone. The mode chooses which activity type the held activity is cast to, so that its binding can
 * be read.
 */
package listeners;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

import cmp.apps.myscreentester.screen.BrightnessActivity;
import cmp.apps.myscreentester.screen.ColourActivity;
import cmp.apps.myscreentester.screen.ContrastActivity;

/** A long press shows the brightness slider, or hides it when shown. Modes: 0 Brightness, 1 Colour, 2 Contrast. */
public final class LongClickListener implements View.OnLongClickListener {
    public final Activity activity;
    public final int mode;

    public LongClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public boolean onLongClick(View view) {
        // Any mode other than 0 or 1 goes to the Contrast branch. The activity must really be the
        // type the mode names, or the cast throws ClassCastException.
        SeekBar seekBar = mode == 0 ? ((BrightnessActivity) activity).binding.seekBar
                : mode == 1 ? ((ColourActivity) activity).binding.seekBar
                : ((ContrastActivity) activity).binding.seekBar;
        // GONE is used rather than INVISIBLE, so the hidden slider takes up no layout space.
        seekBar.setVisibility(seekBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
