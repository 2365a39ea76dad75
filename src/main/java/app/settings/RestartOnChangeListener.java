/*
 * Reacts to shared-preference changes by comparing the changed key with the fragment's language
 * and theme keys, and on a match ends the hosting activity. SettingsFragment registers it only
 * between onResume and onPause.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.SharedPreferences;

/** Closes the settings screen with a positive result once language or theme changes. */
public final class RestartOnChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SettingsFragment settingsFragment;

    public RestartOnChangeListener(SettingsFragment fragment) {
        this.settingsFragment = fragment;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        SettingsFragment fragment = this.settingsFragment;
        String langKey = fragment.langKey;
        // The keys are filled in by the fragment's h method; a change arriving before that throws
        // instead of comparing.
        if (langKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_lang");
            throw null;
        }
        if (!Intrinsics.areEqual(key, langKey)) {
            String themeKey = fragment.themeKey;
            if (themeKey == null) {
                Intrinsics.throwUninitializedPropertyAccessException("key_theme");
                throw null;
            }
            if (!Intrinsics.areEqual(key, themeKey)) {
                return;
            }
        }
        // The result is set before finish so the caller receives it.
        fragment.requireActivity().setResult(Activity.RESULT_OK);
        fragment.requireActivity().finish();
    }
}
