package app.settings;

import L1.f_2;

import android.content.SharedPreferences;

/** Closes the settings screen with a positive result once language or theme changes. */
public final class RestartOnChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set once in the constructor; SettingsFragment builds one of these and registers it in
     * onResume.
     */
    public final SettingsFragment settingsFragment;

    public RestartOnChangeListener(SettingsFragment fragment) {
        this.settingsFragment = fragment;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        SettingsFragment fragment = this.settingsFragment;
        String langKey = fragment.langKey;
        if (langKey == null) {
            f_2.g("key_lang");
            throw null;
        }
        if (!f_2.a(key, langKey)) {
            String themeKey = fragment.themeKey;
            if (themeKey == null) {
                f_2.g("key_theme");
                throw null;
            }
            if (!f_2.a(key, themeKey)) {
                return;
            }
        }
        // -1 is Activity.RESULT_OK.
        fragment.requireActivity().setResult(-1);
        fragment.requireActivity().finish();
    }
}
