/*
 * Exercises the screen tests that are reached from the main screen. Start opens the first test
 * that is switched on in preferences. Each test screen ends on a tap and hands over to the next
 * test that is on. The tests also check the sliders, the long-press toggle and the multi-touch
 * readout. Preferences are seeded before a screen opens; test screens are built directly with
 * open, while main() clears AppPrefs.prefs first.
 */
package cmp.apps.myscreentester.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import app.ui.AppPrefs;

import cmp.apps.myscreentester.free.MainActivity;
import cmp.apps.myscreentester.free.R;
import cmp.apps.myscreentester.settings.SettingsActivity;
import cmp.apps.myscreentester.settings.SettingsActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreenTestsTest {
    SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cmp.apps.myscreentester.free_preferences", 0);
        // Points AppPrefs.prefs at the same preferences object the tests write, for screens that
        // are opened directly.
        AppPrefs.prefs = prefs;
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when the activity started nothing, which the tests use to show that a chain
        // of tests has ended.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    MainActivity main() {
        AppPrefs.prefs = null;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startRunsTheFirstTestThatIsOn() {
        MainActivity main = main();
        main.findViewById(R.id.buttonStart).performClick();
        // With every test on by default, Start opens the colour test first.
        assertEquals(ColourActivity.class.getName(), next(main));
        // With colour and brightness turned off, Start skips to contrast, which shows the order
        // colour, brightness, contrast, touch.
        prefs.edit().putBoolean("COLOR_TEST", false).putBoolean("BRIGHTNESS_TEST", false).apply();
        main.findViewById(R.id.buttonStart).performClick();
        assertEquals(ContrastActivity.class.getName(), next(main));
    }

    @Test
    public void startWithNoTestOnSaysToChooseThem() {
        prefs.edit().putBoolean("COLOR_TEST", false).putBoolean("BRIGHTNESS_TEST", false)
                .putBoolean("CONTRAST_TEST", false).putBoolean("TOUCH_TEST", false).apply();
        MainActivity main = main();
        main.findViewById(R.id.buttonStart).performClick();
        // No test is on, so nothing starts and a dialog explains why instead.
        assertNull(next(main));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(main.getString(R.string.no_test_title), SettingsActivityTest.title(dialog));
        assertEquals(main.getString(R.string.no_test_message), String.valueOf(shadowOf(dialog).getMessage()));
    }

    @Test
    public void helpAndSettingsButtons() {
        MainActivity main = main();
        main.findViewById(R.id.buttonHelp).performClick();
        AlertDialog help = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(main.getString(R.string.howtouse_title), SettingsActivityTest.title(help));
        // Only the prefix is checked, because the page name may carry a language suffix.
        assertTrue(SettingsActivityTest.webPage(help).startsWith("file:///android_asset/howtouse/howtouse"));
        main.findViewById(R.id.buttonSettings).performClick();
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        // An OK result from settings finishes the main screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void colourTapsPaintEachColourThenEndOnWhite() {
        ColourActivity colour = open(ColourActivity.class);
        View screen = colour.binding.button;
        // Bitwise check that the window runs fullscreen.
        assertTrue((colour.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(Color.BLACK, ((ColorDrawable) screen.getBackground()).getColor());
        // The screen starts black. Taps one to six show these colours in turn, and the seventh tap
        // finishes the screen and starts the brightness test.
        int[] expected = {Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA, Color.WHITE};
        for (int colourShown : expected) {
            screen.performClick();
            assertEquals(colourShown, ((ColorDrawable) screen.getBackground()).getColor());
            assertFalse(colour.isFinishing());
        }
        screen.performClick();
        assertTrue(colour.isFinishing());
        assertEquals(BrightnessActivity.class.getName(), next(colour));
    }

    @Test
    public void brightnessAndContrastEndOnATapAndSkipTestsThatAreOff() {
        BrightnessActivity brightness = open(BrightnessActivity.class);
        brightness.findViewById(R.id.brightness).performClick();
        assertTrue(brightness.isFinishing());
        assertEquals(ContrastActivity.class.getName(), next(brightness));
        ContrastActivity contrast = open(ContrastActivity.class);
        contrast.findViewById(R.id.contrast).performClick();
        assertTrue(contrast.isFinishing());
        assertEquals(TouchActivity.class.getName(), next(contrast));
        // With contrast and touch off, brightness is now the last test that is on, so its tap
        // finishes without starting anything.
        prefs.edit().putBoolean("CONTRAST_TEST", false).putBoolean("TOUCH_TEST", false).apply();
        brightness = open(BrightnessActivity.class);
        brightness.findViewById(R.id.brightness).performClick();
        assertTrue(brightness.isFinishing());
        assertNull(next(brightness));
    }

    @Test
    public void sliderStartsAtSystemBrightnessTogglesAndSetsTheWindow() {
        // System brightness runs from 0 to 255. The value 100 stored here becomes the slider's
        // starting position.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 100);
        ContrastActivity contrast = open(ContrastActivity.class);
        SeekBar slider = contrast.binding.seekBar;
        assertEquals(100, slider.getProgress());
        assertEquals(100, contrast.brightness);
        slider.setProgress(51);
        assertEquals(51, contrast.brightness);
        // Window brightness is the progress divided by 255: 51 / 255 = 0.2, and 255 below gives
        // 1.0.
        assertEquals(0.2f, contrast.getWindow().getAttributes().screenBrightness, 0.001f);

        ColourActivity colour = open(ColourActivity.class);
        SeekBar colourSlider = colour.binding.seekBar;
        assertEquals(100, colourSlider.getProgress());
        assertEquals(View.GONE, colourSlider.getVisibility());
        // A long click returns true and shows the hidden slider; a second long click hides it
        // again.
        assertTrue(colour.binding.button.performLongClick());
        assertEquals(View.VISIBLE, colourSlider.getVisibility());
        colour.binding.button.performLongClick();
        assertEquals(View.GONE, colourSlider.getVisibility());
        BrightnessActivity brightness = open(BrightnessActivity.class);
        // On the brightness screen, one long click leaves the slider hidden, yet setting its
        // progress still drives the window brightness.
        brightness.findViewById(R.id.brightness).performLongClick();
        assertEquals(View.GONE, brightness.binding.seekBar.getVisibility());
        brightness.binding.seekBar.setProgress(255);
        assertEquals(1f, brightness.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void touchShowsTheFingersAndWhereTheyAre() {
        TouchActivity touch = open(TouchActivity.class);
        // Two pointers, with ids 0 and 1, at (10, 20) and (30, 40).
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] places = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int index = 0; index < 2; index++) {
            fingers[index].id = index;
            places[index].x = 10 + 20 * index;
            places[index].y = 20 + 20 * index;
        }
        // POINTER_DOWN with pointer index 1 in the index bits, so the second finger is the one
        // going down. Both fingers are then listed, numbered from 1.
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, fingers, places, 0, 0, 1, 1, 0, 0, 0, 0);
        assertTrue(touch.binding.touchArea.dispatchTouchEvent(event));
        assertEquals("Fingers: 2\n1: 10, 20\n2: 30, 40", touch.binding.text.getText().toString());
        // POINTER_UP with no index bits lifts pointer index 0. Only the finger at (30, 40) is
        // left, and it is renumbered 1.
        touch.binding.touchArea.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_UP, 2, fingers, places, 0, 0, 1, 1, 0, 0, 0, 0));
        assertEquals("Fingers: 1\n1: 30, 40", touch.binding.text.getText().toString());
        // A plain UP for the last finger leaves a count of zero and no positions.
        touch.binding.touchArea.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 30, 40, 0));
        assertEquals("Fingers: 0", touch.binding.text.getText().toString());
    }
}
