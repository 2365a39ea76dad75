/*
 * Handles a dialog button according to mode, writing through the shared AppPrefs.prefs and
 * skipping writes while it is null. Mode 0 records the EULA as accepted and dismisses the dialog,
 * mode 1 does nothing, mode 2 turns the rating prompt off, and any other mode turns it back on.
 * Modes other than 0 and 1 also stamp LAST_SHOW_RATE with the current time.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class PrefClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public PrefClickListener(int mode) {
        this.mode = mode;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                SharedPreferences sharedPreferences = AppPrefs.prefs;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    if (edit != null) {
                        SharedPreferences.Editor putBoolean = edit.putBoolean("EULA_ACCEPTED", true);
                        if (putBoolean != null) {
                            putBoolean.apply();
                        }
                    }
                }
                dialogInterface.dismiss();
                return;
            }
            case 1:
                // Mode 1 leaves every preference untouched.
                break;
            case 2: {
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
                // The stamp is stored even though SHOW_RATE is now FALSE, matching what
                // ActivityClickListener writes after opening the store.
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
                // Breaking out of the switch ends the method, the same as returning.
                break;
            }
            // Unlisted modes re-enable the prompt, while the fresh LAST_SHOW_RATE makes
            // shouldShowRating wait another five days; a tap at time n allows the prompt again at
            // n + 432000000.
            default: {
                SharedPreferences sharedPreferences = AppPrefs.prefs;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    if (edit != null) {
                        SharedPreferences.Editor putString = edit.putString("SHOW_RATE", "TRUE");
                        if (putString != null) {
                            putString.apply();
                        }
                    }
                }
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
        }
    }
}
