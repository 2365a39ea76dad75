package cmp.apps.myscreentester.settings;

import android.os.Bundle;

import app.base.BasePreferenceActivity;
import app.settings.SettingsFragment;

/** Shows the settings. */
public final class SettingsActivity extends BasePreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }
}
