/*
 * Checks the settings screen row by row: the summaries shown, the language and theme lists, the
 * test checkboxes, and the about, help, donate and credits dialogs. Picking a language or theme
 * ends the screen with RESULT_OK, and a main screen built afterwards uses the new choice. Rows are
 * found by their position in the fragment's list, which matches the constants above. Taps and list
 * choices idle the main looper so dialogs and preference writes settle before the checks. The
 * page-URL and summary helpers are also tested directly.
 */
package cmp.apps.myscreentester.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;

import app.settings.SettingsFragment;
import app.ui.AppPrefs;
import app.ui2.AppDialogHelper;

import cmp.apps.myscreentester.free.MainActivity;
import cmp.apps.myscreentester.free.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /** Rows in the order of xml/preferences. */
    static final int LANG = 0, THEME = 1, COLOR_TEST = 2, ABOUT = 6, HELP = 7, DONATE = 8, CREDIT = 9;
    SharedPreferences prefs;
    /**
     * Kept so a test can pause and resume the same activity after open.
     */
    ActivityController<SettingsActivity> controller;

    @Before
    public void setUp() {
        AppPrefs.prefs = null;
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cmp.apps.myscreentester.free_preferences", 0);
    }

    SettingsActivity open() {
        // Points AppPrefs at the test's preferences object before the activity is built.
        AppPrefs.prefs = prefs;
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        return controller.get();
    }

    static LinearLayout row(Activity activity, int index) {
        SettingsFragment fragment = (SettingsFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        // The fragment's view wraps a single list whose children are the rows. In a row, child 0
        // is the title, child 1 the summary, and child 2 the checkbox where there is one.
        return (LinearLayout) ((ViewGroup) ((ViewGroup) fragment.getView()).getChildAt(0)).getChildAt(index);
    }

    static String text(LinearLayout row, int child) {
        return ((TextView) row.getChildAt(child)).getText().toString();
    }

    static AlertDialog tap(Activity activity, int index) {
        row(activity, index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // If the tap shows no dialog, this returns whichever dialog was shown last, so callers
        // check the title.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static void choose(AlertDialog dialog, int item) {
        // Clicks a list item by position, then idles so the choice is stored and acted on.
        shadowOf(dialog).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String title(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getTitle());
    }

    public static String webPage(AlertDialog dialog) {
        // Dialogs with a page hold a LinearLayout whose first child is the WebView. This returns
        // the last URL that WebView loaded.
        return shadowOf((WebView) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void rowsShowTitlesAndSummaries() {
        SettingsActivity activity = open();
        assertEquals("Language", text(row(activity, LANG), 0));
        assertEquals("System", text(row(activity, LANG), 1));
        assertEquals("Default", text(row(activity, THEME), 1));
        // The colour test checkbox starts ticked when nothing is stored.
        assertTrue(((CheckBox) row(activity, COLOR_TEST).getChildAt(2)).isChecked());
        String subject = activity.getString(R.string.app_subject_sentence, activity.getString(R.string.app_subject), activity.getString(R.string.app_features));
        assertEquals(activity.getString(R.string.key_comment_summary, activity.getString(R.string.key_help_summary), subject), text(row(activity, ABOUT), 1));
        // Opening settings stores "system" as the language when none was set.
        assertEquals("system", prefs.getString("LANG", null));
    }

    @Test
    public void choosingALanguageRestartsTheMainScreenInIt() {
        SettingsActivity activity = open();
        AlertDialog languages = tap(activity, LANG);
        // The list has five language entries; position 2 stores zh_CN.
        assertEquals(5, languages.getListView().getCount());
        choose(languages, 2);
        assertEquals("zh_CN", prefs.getString("LANG", null));
        // Picking a language finishes settings with RESULT_OK.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A main screen built afterwards shows its button and title in the chosen language.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("开始", ((Button) main.findViewById(R.id.buttonStart)).getText().toString());
        assertEquals("屏幕测试", main.getTitle().toString());
        // Writing the preference directly is enough for the next main screen to use the Hong Kong
        // text.
        prefs.edit().putString("LANG", "zh_HK").apply();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("說明", ((Button) main.findViewById(R.id.buttonHelp)).getText().toString());
    }

    @Test
    public void settingsShowInTheStoredLanguageAndTheme() {
        prefs.edit().putString("LANG", "zh_TW").putString("THEME", "dark").apply();
        SettingsActivity activity = open();
        assertEquals("設定", activity.getTitle().toString());
        assertEquals("語言", text(row(activity, LANG), 0));
        // The title and row texts come out in the stored language, and the dark theme sets
        // colorPrimary.
        assertEquals("深色", text(row(activity, THEME), 1));
        TypedValue primary = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
        assertEquals(activity.getColor(R.color.primary_dark_theme), primary.data);
    }

    @Test
    public void choosingAThemeEndsWithOkAndTheScreensTakeIt() {
        SettingsActivity activity = open();
        // Position 1 in the theme list stores light.
        choose(tap(activity, THEME), 1);
        assertEquals("light", prefs.getString("THEME", null));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TypedValue primary = new TypedValue();
        main.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
        assertEquals(main.getColor(R.color.primary_light), primary.data);
    }

    @Test
    public void languageChangesEndSettingsOnlyWhileResumed() {
        SettingsActivity activity = open();
        // While the screen is paused, a language change does not finish it. After resume, a change
        // to another key does not finish it either, but a language change finishes it at once.
        controller.pause();
        prefs.edit().putString("LANG", "en").apply();
        assertFalse(activity.isFinishing());
        controller.resume();
        prefs.edit().putString("TOUCH_TEST", "x").apply();
        assertFalse(activity.isFinishing());
        prefs.edit().putString("LANG", "zh_TW").apply();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void testCheckboxesStoreBooleans() {
        SettingsActivity activity = open();
        SettingsFragment fragment = (SettingsFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        // The colour test preference's i starts out as the fragment's testChangeListener. The test
        // then swaps in a lambda that records the boolean stored under preference.p on each call.
        // The default of true means a recorded false must have been stored.
        assertSame(fragment.testChangeListener, fragment.colorTestPreference.i);
        ArrayList<Boolean> told = new ArrayList<>();
        fragment.colorTestPreference.i = preference -> told.add(prefs.getBoolean(preference.p, true));
        assertTrue(prefs.getBoolean("COLOR_TEST", false));
        tap(activity, COLOR_TEST);
        // Tapping the row calls the recorder exactly once, and by then false is already stored.
        assertEquals(List.of(false), told);
        assertFalse(prefs.getBoolean("COLOR_TEST", true));
        assertFalse(((CheckBox) row(activity, COLOR_TEST).getChildAt(2)).isChecked());
        // Other test flags stay untouched, and ticking a box does not end the screen.
        assertTrue(prefs.getBoolean("TOUCH_TEST", false));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aboutShowsTheDeveloperAndSubject() {
        SettingsActivity activity = open();
        AlertDialog about = tap(activity, ABOUT);
        assertEquals(activity.getString(R.string.about_title), title(about));
        String subject = activity.getString(R.string.app_subject_sentence, activity.getString(R.string.app_subject), activity.getString(R.string.app_features));
        // The message fills about_format with the developer name and the same subject sentence
        // shown in the about row's summary.
        assertEquals(activity.getString(R.string.about_format, activity.getString(R.string.developer), subject), String.valueOf(shadowOf(about).getMessage()));
    }

    @Test
    public void helpShowsThePageForTheStoredLanguage() {
        prefs.edit().putString("LANG", "zh_TW").apply();
        SettingsActivity activity = open();
        AlertDialog help = tap(activity, HELP);
        assertEquals(activity.getString(R.string.howtouse_title), title(help));
        // The help page follows the stored language: zh_TW gives the zh-rTW page.
        assertEquals("file:///android_asset/howtouse/howtouse_zh-rTW.html", webPage(help));
    }

    @Test
    public void donateAndCreditsShowTheirDialogs() {
        SettingsActivity activity = open();
        assertEquals(activity.getString(R.string.donate_title), title(tap(activity, DONATE)));
        AlertDialog credits = tap(activity, CREDIT);
        assertEquals(activity.getString(R.string.credit_title), title(credits));
        assertEquals("file:///android_asset/credit/credit.html", webPage(credits));
    }

    @Test
    public void pageUrlsFollowTheLanguage() {
        // The default locale is changed for the "system" case and always restored in finally, so
        // other tests see the device locale again.
        Locale device = Locale.getDefault();
        try {
            Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
            // "system" takes the default locale, here Simplified Chinese, as zh-rCN. "en" gives
            // the _en page and zh_HK maps to zh-rHK. "fr" and a null language get the page with no
            // suffix.
            assertEquals("file:///android_asset/howtouse/howtouse_zh-rCN.html", AppPrefs.getPageUrl(3, "system"));
            assertEquals("file:///android_asset/credit/credit_en.html", AppPrefs.getPageUrl(5, "en"));
            assertEquals("file:///android_asset/howtouse/howtouse_zh-rHK.html", AppPrefs.getPageUrl(3, "zh_HK"));
            assertEquals("file:///android_asset/howtouse/howtouse.html", AppPrefs.getPageUrl(3, "fr"));
            assertEquals("file:///android_asset/eula/eula.html", AppPrefs.getPageUrl(7, null));
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void summariesFallBackToNotSet() {
        SettingsActivity activity = open();
        SettingsFragment fragment = (SettingsFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        ListPreference language = (ListPreference) fragment.g("LANG");
        AppDialogHelper lists = new AppDialogHelper(25);
        // The list's summary reads "System" here. Once Z is set to null, the summary becomes "Not
        // set".
        assertEquals("System", lists.getSummary(language).toString());
        language.Z = null;
        assertEquals("Not set", lists.getSummary(language).toString());
        EditTextPreference text = new EditTextPreference(activity, Robolectric.buildAttributeSet().build());
        AppDialogHelper texts = new AppDialogHelper(26);
        // A new text preference shows "Not set"; once X is "abc", the summary reads "abc".
        assertEquals("Not set", texts.getSummary(text).toString());
        text.X = "abc";
        assertEquals("abc", texts.getSummary(text).toString());
    }
}
