/*
 * Drives MainActivity under Robolectric through what happens at launch. It covers the toolbar and
 * buttons, the licence dialog followed by the donate dialog, and the launch counter and install
 * time kept in shared preferences. It also covers the rating prompt and its three answers, the
 * back key, the round trip to settings, and the light and dark toolbar styles. Tests seed the
 * app's preferences file before launching to choose which dialogs appear, and then read the file
 * back. AppPrefs.prefs is cleared before each test, and several tests clear it again before
 * relaunching.
 */
package cmp.apps.myscreentester.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.AppPrefs;

import cmp.apps.myscreentester.settings.SettingsActivity;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    static final long DAY = 86_400_000L;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        AppPrefs.prefs = null;
        // Mode 0 is Context.MODE_PRIVATE. The tests both seed and inspect this preferences file.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cmp.apps.myscreentester.free_preferences", 0);
    }

    static MainActivity launch() {
        // setup() runs create, start, post-create and resume, then makes the window visible, so
        // dialogs shown at launch are already recorded.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String title(Dialog dialog) {
        return String.valueOf(shadowOf((AlertDialog) dialog).getTitle());
    }

    static AlertDialog latest() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Returns the last dialog shown so far. It fails with an index error if no dialog has been
        // shown.
        return (AlertDialog) shown.get(shown.size() - 1);
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs the work the click posted, such as dismissing the dialog or
        // starting an activity, before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void setRatingDue(String launches) {
        // Marks the licence as accepted so its dialog stays away, dates the install six days back,
        // and stores the launch count as a string. With "5" stored, the launch that follows counts
        // as the sixth, because each launch adds one, as launchCounterCountsAndKeepsTheInstallTime
        // shows.
        prefs.edit().putBoolean("EULA_ACCEPTED", true).putString("INSTALL_ON", String.valueOf(System.currentTimeMillis() - 6 * DAY))
                .putString("LAUNCH", launches).apply();
    }

    @Test
    public void firstLaunchShowsMainScreenLicenceAndDonateDialogs() {
        MainActivity activity = launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.title_activity_main), toolbar.getTitle().toString());
        assertEquals("Settings", toolbar.getMenu().findItem(R.id.settings).getTitle().toString());
        for (int id : new int[] {R.id.buttonHelp, R.id.buttonSettings, R.id.buttonStart, R.id.logo}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // The ad view must have been given a request during launch.
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);

        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // On a first launch the licence dialog is shown first and the donate dialog second.
        AlertDialog eula = (AlertDialog) shown.get(0);
        assertEquals(activity.getString(R.string.eula_title), title(eula));
        // The licence dialog's content is a LinearLayout whose first child is the WebView that
        // loads the bundled page.
        WebView page = (WebView) ((LinearLayout) shadowOf(eula).getView()).getChildAt(0);
        assertEquals("file:///android_asset/eula/eula.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("Accept", eula.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Decline", eula.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals(activity.getString(R.string.donate_title), title(shown.get(1)));
        assertTrue(shown.get(1).isShowing());
    }

    @Test
    public void launchCounterCountsAndKeepsTheInstallTime() {
        launch();
        assertEquals("1", prefs.getString("LAUNCH", null));
        String installedOn = prefs.getString("INSTALL_ON", null);
        // The install time is stored as a millisecond string and must be within one minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(installedOn)) < 60_000);
        AppPrefs.prefs = null;
        // The second launch raises the count to 2 but must keep the first install time.
        launch();
        assertEquals("2", prefs.getString("LAUNCH", null));
        assertEquals(installedOn, prefs.getString("INSTALL_ON", null));
    }

    @Test
    public void acceptingTheLicenceKeepsItAwayNextLaunch() {
        launch();
        AlertDialog eula = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        click(eula, AlertDialog.BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean("EULA_ACCEPTED", false));
        assertFalse(eula.isShowing());
        // Counts the dialogs so far. The relaunch must add exactly one, the donate dialog, and no
        // new licence dialog.
        int before = ShadowDialog.getShownDialogs().size();
        MainActivity again = launch();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        assertEquals(before + 1, shown.size());
        assertEquals(again.getString(R.string.donate_title), title(latest()));
    }

    @Test
    public void decliningTheLicenceClosesTheApp() {
        MainActivity activity = launch();
        AlertDialog eula = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        click(eula, AlertDialog.BUTTON_NEGATIVE);
        // With a default of true, this passes only if false was actually stored.
        assertFalse(prefs.getBoolean("EULA_ACCEPTED", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingPromptRateNowOpensTheStoreAndStopsThePrompt() {
        setRatingDue("5");
        MainActivity activity = launch();
        // Six launches and six days since install bring up the rating prompt as the latest dialog.
        AlertDialog rate = latest();
        assertEquals(activity.getString(R.string.rate_title), title(rate));
        assertEquals(activity.getString(R.string.rate_message), String.valueOf(shadowOf(rate).getMessage()));
        click(rate, AlertDialog.BUTTON_POSITIVE);
        // The positive button starts an activity with a store link for this package.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=cmp.apps.myscreentester.free", store.getDataString());
        assertEquals("FALSE", prefs.getString("SHOW_RATE", null));
        // Answering the prompt also stamps LAST_SHOW_RATE.
        assertNotNull(prefs.getString("LAST_SHOW_RATE", null));
    }

    @Test
    public void ratingPromptWithoutAStoreSaysSo() {
        setRatingDue("5");
        // With activity checking on, Robolectric throws when no activity can handle a started
        // intent. The store link therefore fails, and the app must show the no-store message
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity activity = launch();
        click(latest(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.rate_title), title(latest()));
        assertEquals(activity.getString(R.string.no_store_message), String.valueOf(shadowOf(latest()).getMessage()));
        // The prompt is switched off even when the store cannot be opened.
        assertEquals("FALSE", prefs.getString("SHOW_RATE", null));
    }

    @Test
    public void ratingPromptNoThanksStopsItForGood() {
        setRatingDue("5");
        MainActivity activity = launch();
        click(latest(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals("FALSE", prefs.getString("SHOW_RATE", null));
        AppPrefs.prefs = null;
        // LAST_SHOW_RATE is pushed six days back, so only SHOW_RATE being FALSE keeps the prompt
        // away, and the donate dialog appears instead.
        prefs.edit().putString("LAST_SHOW_RATE", String.valueOf(System.currentTimeMillis() - 6 * DAY)).apply();
        launch();
        assertEquals(activity.getString(R.string.donate_title), title(latest()));
    }

    @Test
    public void ratingPromptLaterWaitsFiveMoreDays() {
        setRatingDue("5");
        MainActivity activity = launch();
        // The neutral button keeps SHOW_RATE at TRUE and sets LAST_SHOW_RATE to now.
        click(latest(), AlertDialog.BUTTON_NEUTRAL);
        assertEquals("TRUE", prefs.getString("SHOW_RATE", null));
        long stamped = Long.parseLong(prefs.getString("LAST_SHOW_RATE", "0"));
        assertTrue(System.currentTimeMillis() - stamped < 60_000);
        AppPrefs.prefs = null;
        // Relaunching at once finds the stamp less than a minute old, so no prompt appears and the
        // donate dialog is the latest.
        launch();
        assertEquals(activity.getString(R.string.donate_title), title(latest()));
    }

    @Test
    public void noRatingPromptBeforeFiveDaysOrSixLaunches() {
        // With "4" stored, this launch counts as the fifth, and no prompt appears.
        setRatingDue("4");
        MainActivity activity = launch();
        assertEquals(activity.getString(R.string.donate_title), title(latest()));
        AppPrefs.prefs = null;
        // Here there are plenty of launches ("9" stored, so this is the tenth), but the install is
        // only four days old, and again no prompt appears.
        prefs.edit().putString("INSTALL_ON", String.valueOf(System.currentTimeMillis() - 4 * DAY)).putString("LAUNCH", "9").apply();
        launch();
        assertEquals(activity.getString(R.string.donate_title), title(latest()));
    }

    @Test
    public void backKeyShowsDonateDialogWhoseOkClosesTheApp() {
        MainActivity activity = launch();
        int before = ShadowDialog.getShownDialogs().size();
        // onKeyDown returns true for the back key, meaning the activity handles it. It shows one
        // more dialog rather than finishing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size());
        assertEquals(activity.getString(R.string.donate_title), title(latest()));
        assertFalse(activity.isFinishing());
        click(latest(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsFromTheMenuRestartsTheMainScreenOnlyOnOk() {
        MainActivity activity = launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.settings, 0);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(SettingsActivity.class.getName(), started.intent.getComponent().getClassName());
        // Clears the settings intent so the null check below sees only activities started after
        // the results arrive.
        shadow.clearNextStartedActivities();
        // A cancelled result leaves the main screen running and starts nothing.
        shadow.receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        assertNull(shadow.getNextStartedActivity());
        // An OK result finishes this activity and starts a fresh MainActivity.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lightAndDarkThemesStyleTheToolbar() {
        prefs.edit().putString("THEME", "light").apply();
        MainActivity light = launch();
        Toolbar toolbar = light.findViewById(R.id.toolbar);
        assertEquals(R.style.AppThemeLight_PopupOverlay, toolbar.getPopupTheme());
        TextView titleView = null;
        // Keeps the last TextView child found and uses it as the toolbar's title view. The later
        // check throws a NullPointerException if there is none.
        for (int index = 0; index < toolbar.getChildCount(); index++) {
            if (toolbar.getChildAt(index) instanceof TextView) {
                titleView = (TextView) toolbar.getChildAt(index);
            }
        }
        assertEquals(light.getColor(R.color.toolbar_title_light), titleView.getCurrentTextColor());
        // The overflow icon must be the one created from the light overflow drawable.
        assertEquals(R.drawable.ic_overflow_light, shadowOf(toolbar.getOverflowIcon()).getCreatedFromResId());
        AppPrefs.prefs = null;
        prefs.edit().putString("THEME", "dark").apply();
        MainActivity dark = launch();
        assertEquals(R.style.AppThemeDark_PopupOverlay, ((Toolbar) dark.findViewById(R.id.toolbar)).getPopupTheme());
        // Confirms the two popup styles are distinct ids, so the dark check above really tells the
        // themes apart.
        assertNotEquals(R.style.AppThemeLight_PopupOverlay, R.style.AppThemeDark_PopupOverlay);
    }
}
