/*
 * Builds the settings screen from R.xml.preferences and connects it to the app's listeners. h
 * inflates and installs the screen, caches ten keys from string resources and looks up the
 * matching preferences. It then puts one SettingsClickHandler in field j of the about, help,
 * donate and credit screens and another in field i of the four test check boxes, and fills the
 * about summary. onResume and onPause add and remove the restart listener on the screen's shared
 * preferences. The key fields are set only in h, and both helper classes read them back, so h must
 * run before either listener fires.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.text.TextUtils;

import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import h0.r_2;
import h0.v_2;
import h0.w_2;

import java.util.Arrays;

import app.util.StringUtils;

import cmp.apps.myscreentester.free.R;

public final class SettingsFragment extends r_2 {
    /**
     * These keys stay null until h sets them. The lang, theme, about, help, donate and credit keys
     * are also read by the two listener classes.
     */
    public String colorTestKey;
    public String brightnessTestKey;
    public String contrastTestKey;
    public String touchTestKey;
    /**
     * These are filled by h from lookups by key and may be null; h checks each one before wiring
     * it.
     */
    public PreferenceScreen aboutPreference;
    public PreferenceScreen creditPreference;
    public PreferenceScreen helpPreference;
    public PreferenceScreen donatePreference;
    public CheckBoxPreference colorTestPreference;
    public CheckBoxPreference brightnessTestPreference;
    public CheckBoxPreference contrastTestPreference;
    public CheckBoxPreference touchTestPreference;
    public String langKey;
    public String themeKey;
    public String aboutKey;
    public String creditKey;
    public String helpKey;
    public String donateKey;
    /**
     * Registered with the shared preferences only between onResume and onPause.
     */
    public final RestartOnChangeListener restartChangeListener;
    public final SettingsClickHandler settingsClickHandler;
    /**
     * A second handler instance, set in field i of the check boxes, separate from the one set in
     * field j of the screens.
     */
    public final SettingsClickHandler testChangeListener;

    /**
     * The listeners hold this fragment and read its key fields at call time, not at construction.
     */
    public SettingsFragment() {
        this.restartChangeListener = new RestartOnChangeListener(this);
        this.settingsClickHandler = new SettingsClickHandler(this);
        this.testChangeListener = new SettingsClickHandler(this);
    }

    /** Inflates the settings screen, looks up its preferences and wires their listeners. */
    @Override
    public final void h(String rootKey) {
        // f is set by the base class's onCreate, so calling h earlier throws.
        w_2 manager = this.f;
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = requireContext();
        // e is raised before inflation and lowered only after the editor in manager.d has been
        // applied; keep that order when changing this block.
        manager.e = true;
        v_2 inflater = new v_2(context, manager);
        XmlResourceParser xml = context.getResources().getXml(R.xml.preferences);
        PreferenceGroup inflated;
        // The parser is closed in finally, so it is released even when inflation throws.
        try {
            inflated = inflater.c(xml);
        } finally {
            xml.close();
        }
        PreferenceScreen preferenceScreen = (PreferenceScreen) inflated;
        Preference root = preferenceScreen;
        root.k(manager);
        SharedPreferences.Editor editor = manager.d;
        if (editor != null) {
            editor.apply();
        }
        manager.e = false;
        // A non-null rootKey selects a nested screen. If x finds no PreferenceScreen for it, a
        // null result included, an IllegalArgumentException is thrown.
        if (rootKey != null) {
            root = preferenceScreen.x(rootKey);
            if (!(root instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(StringUtils.concat("Preference object with key ", rootKey, " is not a PreferenceScreen"));
            }
        }
        PreferenceScreen preferenceScreen2 = (PreferenceScreen) root;
        w_2 currentManager = this.f;
        PreferenceGroup preferenceScreen3 = currentManager.g;
        // The installed screen is swapped only when it differs, and the old one gets n() first.
        // Message 1 is posted only when field i is set and none is already queued, so repeated
        // calls queue at most one.
        if (preferenceScreen2 != preferenceScreen3) {
            if (preferenceScreen3 != null) {
                preferenceScreen3.n();
            }
            currentManager.g = preferenceScreen2;
            if (preferenceScreen2 != null) {
                this.h = true;
                if (this.i) {
                    Handler handler = this.k;
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }
        }
        // Keys are resolved after the screen is installed; every lookup below and both listener
        // classes depend on them.
        this.langKey = getResources().getString(R.string.key_lang);
        this.themeKey = getResources().getString(R.string.key_theme);
        this.aboutKey = getResources().getString(R.string.key_about);
        this.helpKey = getResources().getString(R.string.key_help);
        this.donateKey = getResources().getString(R.string.key_donate);
        this.creditKey = getResources().getString(R.string.key_credit);
        this.colorTestKey = getResources().getString(R.string.key_color_test);
        this.brightnessTestKey = getResources().getString(R.string.key_brightness_test);
        this.contrastTestKey = getResources().getString(R.string.key_contrast_test);
        this.touchTestKey = getResources().getString(R.string.key_touch_test);

        String langKey = this.langKey;
        if (langKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_lang");
            throw null;
        }
        // Each cast throws ClassCastException if the XML gives that key another preference type; a
        // null result passes the cast.
        ListPreference langPreference = (ListPreference) g(langKey);
        String themeKey = this.themeKey;
        if (themeKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_theme");
            throw null;
        }
        ListPreference themePreference = (ListPreference) g(themeKey);
        String aboutKey = this.aboutKey;
        if (aboutKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_about");
            throw null;
        }
        this.aboutPreference = (PreferenceScreen) g(aboutKey);
        String helpKey = this.helpKey;
        if (helpKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_help");
            throw null;
        }
        this.helpPreference = (PreferenceScreen) g(helpKey);
        String donateKey = this.donateKey;
        if (donateKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_donate");
            throw null;
        }
        this.donatePreference = (PreferenceScreen) g(donateKey);
        String creditKey = this.creditKey;
        if (creditKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_credit");
            throw null;
        }
        this.creditPreference = (PreferenceScreen) g(creditKey);
        String colorTestKey = this.colorTestKey;
        if (colorTestKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_color_test");
            throw null;
        }
        this.colorTestPreference = (CheckBoxPreference) g(colorTestKey);
        String brightnessTestKey = this.brightnessTestKey;
        if (brightnessTestKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_brightness_test");
            throw null;
        }
        this.brightnessTestPreference = (CheckBoxPreference) g(brightnessTestKey);
        String contrastTestKey = this.contrastTestKey;
        if (contrastTestKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_contrast_test");
            throw null;
        }
        this.contrastTestPreference = (CheckBoxPreference) g(contrastTestKey);
        String touchTestKey = this.touchTestKey;
        if (touchTestKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_touch_test");
            throw null;
        }
        CheckBoxPreference touchPreference = (CheckBoxPreference) g(touchTestKey);
        this.touchTestPreference = touchPreference;

        // One handler serves all four screens because it tells them apart by key.
        Preference preference = this.aboutPreference;
        SettingsClickHandler clickHandler = this.settingsClickHandler;
        if (preference != null) {
            preference.j = clickHandler;
        }
        Preference preference2 = this.helpPreference;
        if (preference2 != null) {
            preference2.j = clickHandler;
        }
        Preference preference3 = this.donatePreference;
        if (preference3 != null) {
            preference3.j = clickHandler;
        }
        Preference preference4 = this.creditPreference;
        if (preference4 != null) {
            preference4.j = clickHandler;
        }
        // The check boxes get the second handler through field i instead of field j.
        Preference preference5 = this.colorTestPreference;
        SettingsClickHandler settingsClickHandler = this.testChangeListener;
        if (preference5 != null) {
            preference5.i = settingsClickHandler;
        }
        Preference preference6 = this.brightnessTestPreference;
        if (preference6 != null) {
            preference6.i = settingsClickHandler;
        }
        Preference preference7 = this.contrastTestPreference;
        if (preference7 != null) {
            preference7.i = settingsClickHandler;
        }
        if (touchPreference != null) {
            touchPreference.i = settingsClickHandler;
        }
        // The summary is built only when the about screen exists. key_comment_summary is filled
        // with the help summary and the subject sentence, which is itself formatted from
        // app_subject and app_features.
        if (preference != null) {
            String summaryFormat = getResources().getString(R.string.key_comment_summary);
            Intrinsics.checkNotNullExpressionValue(summaryFormat, "getString(...)");
            String helpSummary = getResources().getString(R.string.key_help_summary);

            String subjectFormat = getString(R.string.app_subject_sentence);
            Intrinsics.checkNotNullExpressionValue(subjectFormat, "getString(...)");
            Object[] subjectArgs = {getString(R.string.app_subject), getString(R.string.app_features)};
            String subjectText = String.format(subjectFormat, Arrays.copyOf(subjectArgs, subjectArgs.length));

            Object[] summaryArgs = {helpSummary, subjectText};
            String summary = String.format(summaryFormat, Arrays.copyOf(summaryArgs, summaryArgs.length));
            // A summary provider already on the about screen makes this throw rather than set a
            // fixed summary beside it.
            if (preference.P != null) {
                throw new IllegalStateException("Preference already has a SummaryProvider set.");
            }
            // The text is stored and h() called only when the summary differs from the current m.
            if (!TextUtils.equals(preference.m, summary)) {
                preference.m = summary;
                preference.h();
                return;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The listener is removed from the preferences reached through the installed screen's
        // manager, the same route onResume uses. Nothing happens if that manager or its
        // preferences are null.
        w_2 manager = this.f.g.f;
        SharedPreferences preferences = manager != null ? manager.c() : null;
        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(restartChangeListener);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Because registration pairs with removal in onPause, language or theme changes finish the
        // activity only while this fragment is resumed.
        w_2 manager = this.f.g.f;
        SharedPreferences preferences = manager != null ? manager.c() : null;
        if (preferences != null) {
            preferences.registerOnSharedPreferenceChangeListener(restartChangeListener);
        }
    }
}
