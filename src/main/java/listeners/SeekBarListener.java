/*
 * Applies the slider's progress to the window's brightness at once, on every change, and records
 * it on the test activity the mode names. The start-tracking and stop-tracking hooks are left
 * empty.
 */
package listeners;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.SeekBar;

import cmp.apps.myscreentester.screen.BrightnessActivity;
import cmp.apps.myscreentester.screen.ColourActivity;
import cmp.apps.myscreentester.screen.ContrastActivity;

/** Sets the screen's brightness from the slider (0-255). Modes: 0 Brightness, 1 Colour, 2 Contrast. */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Activity activity;
    public final int mode;

    public SeekBarListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Modes other than 0 and 1 fall through to the Contrast activity. The activity's runtime
        // type must match the mode, or the cast throws.
        if (mode == 0) {
            ((BrightnessActivity) activity).brightness = progress;
        } else if (mode == 1) {
            ((ColourActivity) activity).brightness = progress;
        } else {
            ((ContrastActivity) activity).brightness = progress;
        }
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // Maps progress 0-255 onto the 0-1 range that screenBrightness takes. For example,
        // progress 128 gives 128/255, which is about 0.502.
        attributes.screenBrightness = progress / 255f;
        // The changed attributes must be set back on the window. Editing the returned object alone
        // does not update the window.
        activity.getWindow().setAttributes(attributes);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
