package preference;

import android.content.Context;
import android.os.Bundle;

import app.ui.AppPrefs;

import theme.ThemedActivity;

/** Base of the settings screen: shows in the chosen language and theme. */
public abstract class PreferenceBase extends ThemedActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppPrefs.applyPreferredLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppPrefs.applyTheme(this, false);
        super.onCreate(savedInstanceState);
    }
}
