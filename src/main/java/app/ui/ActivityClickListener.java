/*
 * Handles a dialog button according to mode: 0 records the EULA as not accepted and closes the
 * activity, 1 opens the store listing and turns off the rating prompt, and any other mode only
 * closes the activity. Preference writes go through the shared AppPrefs.prefs and are silently
 * skipped while it is null. Modes 0 and 1 cast the activity to MainActivity.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import cmp.apps.myscreentester.free.MainActivity;
import cmp.apps.myscreentester.free.R;

import app.ui2.AppDialogHelper;

public final class ActivityClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Activity activity;

    public ActivityClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                SharedPreferences sharedPreferences = AppPrefs.prefs;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    if (edit != null) {
                        // Storing false here is the opposite of PrefClickListener mode 0, which
                        // stores true.
                        SharedPreferences.Editor putBoolean = edit.putBoolean("EULA_ACCEPTED", false);
                        if (putBoolean != null) {
                            putBoolean.apply();
                        }
                    }
                }
                dialogInterface.dismiss();
                ((MainActivity) this.activity).finish();
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) this.activity;
                try {
                    // The market scheme needs an installed app that handles it; if none exists,
                    // ActivityNotFoundException is thrown.
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mainActivity.getPackageName())));
                } catch (ActivityNotFoundException unused) {
                    // no store app available: show a message using string resource ids
                    AppDialogHelper.showInfoDialog(AppPrefs.helper, mainActivity, R.string.rate_title, R.string.no_store_message, 32);
                }
                // These writes run after the launch attempt whether or not it succeeded, so the
                // prompt is switched off even when no store opened.
                SharedPreferences sharedPreferences = AppPrefs.prefs;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    if (edit != null) {
                        SharedPreferences.Editor putString = edit.putString("SHOW_RATE", "FALSE");
                        if (putString != null) {
                            putString.apply();
                        }
                    }
                }
                // The time is stored as a decimal string because shouldShowRating reads it back
                // through Long.parseLong.
                String now = String.valueOf(System.currentTimeMillis());
                SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                if (sharedPreferences2 != null) {
                    SharedPreferences.Editor edit = sharedPreferences2.edit();
                    if (edit != null) {
                        SharedPreferences.Editor putString = edit.putString("LAST_SHOW_RATE", now);
                        if (putString != null) {
                            putString.apply();
                        }
                    }
                }
                return;
            }
            default:
                // Unlisted modes close the activity without writing any preference.
                this.activity.finish();
                return;
        }
    }
}
