package cmp.apps.myscreentester.settings;

import android.os.Bundle;

import app.base.BasePreferenceActivity;
import app.settings.SettingsFragment;

import cmp.apps.myscreentester.free.R;

/** Shows the settings. */
public final class SettingsActivity extends BasePreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manifest label is read without the chosen language; the activity's own resources have it.
        setTitle(R.string.title_activity_settings);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }
}
