/*
 * Matches the preference's key, in turn, against the fragment's about, help, donate and credit
 * keys. On a match it shows the corresponding dialog through AppDialogHelper and returns true; an
 * unmatched key returns false. SettingsFragment sets one instance on its four screens and another
 * on its four check boxes.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.ui.AppPrefs;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import h0.m_2;

import java.util.Arrays;

import app.ui2.AppDialogHelper;

import cmp.apps.myscreentester.free.R;

public final class SettingsClickHandler implements m_2 {
    public final SettingsFragment settingsFragment;

    public SettingsClickHandler(SettingsFragment fragment) {
        this.settingsFragment = fragment;
    }

    @Override
    public boolean b(Preference preference) {
        SettingsFragment fragment = this.settingsFragment;
        String aboutKey = fragment.aboutKey;
        // Each key is checked for null only when reached, so an unset later key throws only if no
        // earlier key matched.
        if (aboutKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_about");
            throw null;
        }
        String key = preference.p;
        // StringsKt.equals with false compares case-sensitively and accepts a null key, which
        // simply fails to match.
        boolean isAbout = StringsKt.equals(key, aboutKey, false);
        AppDialogHelper dialogHelper = AppPrefs.helper;
        if (isAbout) {
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            String string = fragment.getString(R.string.app_subject_sentence);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // About shows dialog type 0 with the subject sentence, its two placeholders filled
            // with app_subject and app_features, the same text the fragment puts in the about
            // summary.
            dialogHelper.showDialogByType(requireContext, 0, String.format(string, Arrays.copyOf(new Object[]{fragment.getString(R.string.app_subject), fragment.getString(R.string.app_features)}, 2)));
            return true;
        }

        String helpKey = fragment.helpKey;
        if (helpKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_help");
            throw null;
        }
        if (StringsKt.equals(key, helpKey, false)) {
            Context requireContext2 = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
            // Help and credit both go through the static helper, with types 3 and 5 and no text.
            AppDialogHelper.showHelpDialog(requireContext2, 3);
            return true;
        }

        String donateKey = fragment.donateKey;
        if (donateKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_donate");
            throw null;
        }
        if (StringsKt.equals(key, donateKey, false)) {
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            // Donate passes the activity rather than a plain context, with type 1 and an empty
            // message.
            dialogHelper.showDialogByType(requireActivity, 1, "");
            return true;
        }

        String creditKey = fragment.creditKey;
        if (creditKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_credit");
            throw null;
        }
        // Reaching here means none of the four keys matched.
        if (!StringsKt.equals(key, creditKey, false)) {
            return false;
        }
        Context requireContext3 = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
        AppDialogHelper.showHelpDialog(requireContext3, 5);
        return true;
    }
}
