package handlers;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.ui.AppPrefs;
import app.ui2.AppDialogHelper;

import cmp.apps.myscreentester.free.MainActivity;
import cmp.apps.myscreentester.free.R;
import cmp.apps.myscreentester.screen.BrightnessActivity;
import cmp.apps.myscreentester.screen.ColourActivity;
import cmp.apps.myscreentester.screen.ContrastActivity;
import cmp.apps.myscreentester.screen.TouchActivity;

/**
 * Taps by mode: 0 the main screen's buttons, 1 Brightness, 2 Colour, 3 Contrast. A test ends by
 * starting the next test that is on in the settings, and finishing its screen.
 */
public final class ClickListener implements View.OnClickListener {
    /** The tests in the order they run, with their settings keys. */
    private static final Class<?>[] TESTS = {ColourActivity.class, BrightnessActivity.class, ContrastActivity.class, TouchActivity.class};
    private static final String[] TEST_KEYS = {"COLOR_TEST", "BRIGHTNESS_TEST", "CONTRAST_TEST", "TOUCH_TEST"};
    public final Activity activity;
    public final int mode;

    public ClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                int id = view.getId();
                if (id == R.id.buttonStart) {
                    if (!startTest(0)) {
                        AppDialogHelper.showInfoDialog(AppPrefs.helper, activity, R.string.no_test_title, R.string.no_test_message, 0);
                    }
                } else if (id == R.id.buttonHelp) {
                    AppDialogHelper.showHelpDialog(activity, 3);
                } else if (id == R.id.buttonSettings) {
                    // Exactly as the toolbar's Settings item does.
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.onOptionsItemSelected(((Toolbar) mainActivity.binding.g).getMenu().findItem(R.id.settings));
                }
                return;
            case 2:
                ColourActivity colourActivity = (ColourActivity) activity;
                if (colourActivity.colourIndex < colourActivity.colourCount - 1) {
                    view.setBackgroundColor(colourActivity.colours[++colourActivity.colourIndex]);
                    return;
                }
                endTest(1);
                return;
            default:
                // Brightness (1) is followed by the third test, Contrast (3) by the fourth.
                endTest(mode == 1 ? 2 : 3);
        }
    }

    private void endTest(int next) {
        startTest(next);
        activity.finish();
    }

    /** Starts the first test from index on that is on; false when none is. */
    private boolean startTest(int index) {
        SharedPreferences preferences = AppPrefs.prefs;
        for (; index < TESTS.length; index++) {
            if (preferences == null || preferences.getBoolean(TEST_KEYS[index], true)) {
                activity.startActivity(new Intent(activity, TESTS[index]));
                return true;
            }
        }
        return false;
    }
}
