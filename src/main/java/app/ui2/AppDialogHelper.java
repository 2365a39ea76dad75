/*
 * Gathers three unrelated roles in one class, with styleId choosing how the shared methods behave:
 * a view-model factory (b, c, e), a summary provider for EditTextPreference and ListPreference,
 * and a set of alert-dialog builders. Most dialog helpers end in showDialog, which applies a
 * bitmask of cleared arguments, fills the builder's parameter object and shows the dialog.
 * showWebDialog builds a separate dialog around a WebView whose URL depends on the "LANG"
 * preference, read through getStringPref. deleteSpansInRange is a standalone static text-editing
 * helper, and four public static fields can hold shared instances.
 */
package app.ui2;

import O.w_2;

import a0.b_2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.j0_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.T_2;
import androidx.lifecycle.V_2;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.ui.ActivityClickListener;
import app.ui.AppPrefs;
import app.ui.LoadInWebViewClient;
import app.ui.PrefClickListener;

import cmp.apps.myscreentester.free.MainActivity;
import cmp.apps.myscreentester.free.R;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import m.x_2;

/**
 * Implements three interfaces at once; the menu and result callbacks are no-ops, while the factory
 * and summary methods branch on styleId.
 */
public class AppDialogHelper implements V_2, x_2, o0.d_2 {
    public static AppDialogHelper restartInstance;
    public static AppDialogHelper helpInstance;
    public static AppDialogHelper webInstance;
    public static AppDialogHelper create;
    // Selects which behaviour this instance provides
    public final int styleId;

    public AppDialogHelper(int styleId) {
        this.styleId = styleId;
    }

    /**
     * Fixes styleId at 2, then picks by API level (30 and above versus older) which helper object
     * to construct around the view.
     */
    public AppDialogHelper(View view) {
        this.styleId = 2;
        if (Build.VERSION.SDK_INT >= 30) {
            new w_2(view).f = view;
        } else {
            new E0.m_2(view);
        }
    }

    // Validates the style's attributes and insets before creating the item style
    public static AppDialogHelper createItemStyle(Context context, int styleResId) {
        Z1.b_2.h("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray array = context.obtainStyledAttributes(styleResId, Z0.a_2.o);
        // The styled array's indices are left 0, right 1, top 2, bottom 3, so the reads do not
        // follow the Rect argument order; a missing attribute gives 0.
        int left = array.getDimensionPixelOffset(0, 0);
        int top = array.getDimensionPixelOffset(2, 0);
        int right = array.getDimensionPixelOffset(1, 0);
        int bottom = array.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(left, top, right, bottom);
        o.d_2.m(context, array, 4);
        o.d_2.m(context, array, 9);
        o.d_2.m(context, array, 7);
        array.getDimensionPixelSize(8, 0);
        t1.k_2.a(context, array.getResourceId(5, 0), array.getResourceId(6, 0), new t1.a_2(0)).a();
        // Recycling returns the TypedArray to the framework, so every read from it has to happen
        // above this line.
        array.recycle();
        AppDialogHelper style = new AppDialogHelper(24);
        Z1.b_2.i(rect.left);
        Z1.b_2.i(rect.top);
        Z1.b_2.i(rect.right);
        Z1.b_2.i(rect.bottom);
        return style;
    }

    @Override
    public boolean n(m.m_2 menu) {
        return false;
    }

    @Override
    public void o() {
    }

    @Override
    public T_2 b(Class modelClass) {
        // styleId 15 returns a j0_2, 19 refuses the single-argument form, 21 builds the model
        // class reflectively, and every other value returns a fresh g0.b_2.
        switch (this.styleId) {
            case 15:
                return new j0_2(true);
            case 19:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            case 21:
                try {
                    // getDeclaredConstructor also finds a private no-argument constructor, but
                    // newInstance on one that is not accessible throws IllegalAccessException,
                    // which is wrapped below with the class name.
                    Object instance = modelClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    Intrinsics.checkNotNullExpressionValue(instance, "{\n            modelClass…).newInstance()\n        }");
                    return (T_2) instance;
                } catch (NoSuchMethodException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                } catch (InvocationTargetException e) {
                    // The InvocationTargetException itself is rethrown unwrapped, so callers see
                    // it rather than the constructor's own exception.
                    throw sneakyThrow(e);
                }
            default:
                return new g0.b_2();
        }
    }

    @Override
    public T_2 e(KClass modelClass, e0.c_2 extras) {
        // For styleId 21 the Kotlin class is turned into its Java class and passed to c along with
        // the extras; all other styles hand this factory to j0.a_2.a.
        switch (this.styleId) {
            case 15:
                return j0.a_2.a(this, modelClass, extras);
            case 21:
                return c(JvmClassMappingKt.getJavaClass(modelClass), extras);
            default:
                return j0.a_2.a(this, modelClass, extras);
        }
    }

    @Override
    public T_2 c(Class modelClass, e0.c_2 extras) {
        // Only styleId 19 answers here without calling b, which would throw for that style; every
        // other style ignores the extras and delegates to b.
        switch (this.styleId) {
            case 15:
                return b(modelClass);
            case 19:
                return new O_2();
            case 21:
                return b(modelClass);
            default:
                return b(modelClass);
        }
    }

    @Override
    public void d(int i, Serializable serializable) {
    }

    @Override
    public void a(m.m_2 menu, boolean closing) {
    }

    /**
     * Mask 1920 is 128+256+512+1024, so both extra buttons are cleared while the icon argument
     * (bit 2) is kept.
     */
    public void showSimpleDialog(Context context, Integer num, String title, String message, String buttonText) {
        showDialog(this, context, num, title, message, buttonText, new PrefClickListener(1), null, null, null, null, 1920);
    }

    public void showExitDonateDialog(Activity activity) {
        String title = activity.getString(R.string.donate_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String message = activity.getString(R.string.donate_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // 1938 is 1920+16+2: bit 2 clears the icon, bits 128 to 1024 clear the extra buttons, and
        // showDialog never tests bit 16.
        showDialog(this, activity, null, title, message, activity.getString(android.R.string.ok), new ActivityClickListener(activity, 2), null, null, null, null, 1938);
    }

    public void showRatingDialog(MainActivity activity) {
        String title = activity.getString(R.string.rate_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String message = activity.getString(R.string.rate_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // Mask 18 is 16+2, so only the icon is cleared and all three buttons stay: rate now, no
        // thanks and later, each with its own listener.
        showDialog(this, activity, null, title, message, activity.getString(R.string.rate_now), new ActivityClickListener(activity, 1), activity.getString(R.string.rate_no_thanks), new PrefClickListener(2), activity.getString(R.string.rate_later), new PrefClickListener(3), 18);
    }

    public CharSequence getSummary(Preference pref) {
        // styleId 26 treats the preference as an EditTextPreference and shows its text, or the
        // "not set" string when that text is empty; every other style treats it as a
        // ListPreference.
        switch (this.styleId) {
            case 26:
                EditTextPreference editTextPreference = (EditTextPreference) pref;
                return TextUtils.isEmpty(editTextPreference.X) ? editTextPreference.e.getString(R.string.not_set) : editTextPreference.X;
            default:
                ListPreference listPreference = (ListPreference) pref;
                // x looks up the index of the current value Z among the values; for example, a
                // stored value that is missing from the list gives a negative index, a null entry
                // and so the "not set" text.
                int index = listPreference.x(listPreference.Z);
                CharSequence summary = null;
                CharSequence[] entries;
                CharSequence entry;
                if (index >= 0 && (entries = listPreference.X) != null) {
                    entry = entries[index];
                } else {
                    entry = null;
                }
                if (TextUtils.isEmpty(entry)) {
                    summary = listPreference.e.getString(R.string.not_set);
                } else {
                    // The index is looked up again and the entry at it is returned, the same text
                    // that was tested as non-empty above.
                    int index2 = listPreference.x(listPreference.Z);
                    if (index2 >= 0) {
                        CharSequence[] entries2 = listPreference.X;
                        if (entries2 != null) {
                            summary = entries2[index2];
                        }
                    }
                }
                return summary;
        }
    }

    // Deletes the text around a collapsed cursor when it touches spans, widened to cover those spans
    public static boolean deleteSpansInRange(b_2 inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        int end;
        // Null text or a negative length deletes nothing.
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Only a collapsed cursor is handled; a range selection or a missing selection returns
        // false.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        if (inCodePoints) {
            // Lengths count code points; a broken surrogate pair yields -1
            int remaining = Math.max(beforeLength, 0);
            int length = editable.length();
            // A cursor outside the text marks the backward walk as invalid.
            if (selectionStart < 0 || length < selectionStart || remaining < 0) {
                selectionStart = -1;
            } else {
                // Walking backward, a low surrogate sets pendingHigh and the next character must
                // be its high surrogate; for example, "a" followed by one emoji with the cursor at
                // 3 and beforeLength 1 moves start to 1, covering both chars.
                boolean pendingHigh = false;
                while (remaining != 0) {
                    selectionStart--;
                    if (selectionStart < 0) {
                        // Reaching the start of the text stops at 0, unless half of a pair is
                        // still open, which makes the walk invalid.
                        selectionStart = pendingHigh ? -1 : 0;
                        break;
                    }
                    char ch = editable.charAt(selectionStart);
                    if (pendingHigh) {
                        if (!Character.isHighSurrogate(ch)) {
                            selectionStart = -1;
                            break;
                        }
                        remaining--;
                        pendingHigh = false;
                    } else if (!Character.isSurrogate(ch)) {
                        remaining--;
                    } else if (Character.isHighSurrogate(ch)) {
                        // A high surrogate met without its low partner after it is a broken pair.
                        selectionStart = -1;
                        break;
                    } else {
                        pendingHigh = true;
                    }
                }
            }
            int remainingAfter = Math.max(afterLength, 0);
            int length2 = editable.length();
            if (selectionEnd < 0 || length2 < selectionEnd || remainingAfter < 0) {
                end = -1;
            } else {
                end = selectionEnd;
                boolean pendingLow = false;
                // Walking forward mirrors the backward walk: a high surrogate moves end past it
                // and requires a low surrogate next.
                while (remainingAfter != 0) {
                    // Running off the end stops early, which is invalid only when a pair was left
                    // half-read.
                    if (end >= length2) {
                        if (pendingLow) {
                            end = -1;
                        }
                        break;
                    }
                    char ch = editable.charAt(end);
                    if (pendingLow) {
                        if (!Character.isLowSurrogate(ch)) {
                            end = -1;
                            break;
                        }
                        remainingAfter--;
                        end++;
                        pendingLow = false;
                    } else if (!Character.isSurrogate(ch)) {
                        remainingAfter--;
                        end++;
                    } else if (Character.isLowSurrogate(ch)) {
                        end = -1;
                        break;
                    } else {
                        end++;
                        pendingLow = true;
                    }
                }
            }
            // Any broken pair on either side aborts without deleting.
            if (selectionStart == -1 || end == -1) {
                return false;
            }
        } else {
            // In char units the range is clamped to the text; for example, a cursor at 5 with
            // beforeLength 10 starts at 0.
            selectionStart = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, editable.length());
        }
        Y.x_2[] spans = editable.getSpans(selectionStart, end, Y.x_2.class);
        // Nothing is deleted unless at least one Y.x_2 span overlaps the computed range.
        if (spans == null || spans.length <= 0) {
            return false;
        }
        // Each overlapping span pushes the range outward to its own edges, so the delete removes
        // every such span whole and never leaves part of one.
        for (Y.x_2 span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            if (spanStart < selectionStart) {
                selectionStart = spanStart;
            }
            if (spanEnd > end) {
                end = spanEnd;
            }
        }
        int deleteStart = Math.max(selectionStart, 0);
        int deleteEnd = Math.min(end, editable.length());
        // The begin and end batch calls around the delete make the input connection treat it as a
        // single edit.
        inputConnection.beginBatchEdit();
        editable.delete(deleteStart, deleteEnd);
        inputConnection.endBatchEdit();
        return true;
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES; the call throws NameNotFoundException when the
        // package is not installed.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public static void showInfoDialog(AppDialogHelper appDialogHelper, Context context, int titleRes, int messageRes, int flags) {
        // Bit 2 of flags suppresses the info icon. showDialogByType passes 34 (32+2), so those
        // dialogs show no icon.
        int iconMask = flags & 2;
        Integer infoIcon = Integer.valueOf(android.R.drawable.ic_dialog_info);
        Integer icon = iconMask != 0 ? null : infoIcon;
        // getClass on a null helper throws NullPointerException before any string is loaded.
        appDialogHelper.getClass();
        String title = context.getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String message = context.getString(messageRes);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        String buttonText = context.getString(android.R.string.ok);
        Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
        appDialogHelper.showSimpleDialog(context, icon, title, message, buttonText);
    }

    public static void showMessageDialog(AppDialogHelper appDialogHelper, Context context, int titleRes, String message) {
        // These message dialogs always pass a null icon, and the message text is used as given.
        appDialogHelper.getClass();
        String title = context.getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String buttonText = context.getString(android.R.string.ok);
        Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
        appDialogHelper.showSimpleDialog(context, null, title, message, buttonText);
    }

    // Bits of defaultsMask clear the matching optional arguments
    public static void showDialog(AppDialogHelper appDialogHelper, Context context, Integer num, String title, String message, String buttonText, DialogInterface.OnClickListener listener, String secondText, PrefClickListener secondListener, String thirdText, PrefClickListener thirdListener, int defaultsMask) {
        // Bits 2, 128, 256, 512 and 1024 clear the icon, second text, second listener, third text
        // and third listener in that order; other bits have no effect here.
        if ((defaultsMask & 2) != 0) {
            num = null;
        }
        if ((defaultsMask & 128) != 0) {
            secondText = null;
        }
        if ((defaultsMask & 256) != 0) {
            secondListener = null;
        }
        if ((defaultsMask & 512) != 0) {
            thirdText = null;
        }
        if ((defaultsMask & 1024) != 0) {
            thirdListener = null;
        }
        appDialogHelper.getClass();
        L.j_2 dialogBuilder = new L.j_2(context);
        g.d_2 dialogParams = dialogBuilder.f;
        dialogParams.n = false;
        dialogParams.e = title;
        dialogParams.g = message;
        // The icon is set only when one survives the mask, so the builder keeps its default
        // otherwise.
        if (num != null) {
            dialogParams.c = num.intValue();
        }
        // A button is added only when its text is non-null, so a listener passed without text is
        // dropped.
        if (buttonText != null) {
            dialogParams.h = buttonText;
            dialogParams.i = listener;
        }
        if (secondText != null) {
            dialogParams.j = secondText;
            dialogParams.k = secondListener;
        }
        if (thirdText != null) {
            dialogParams.l = thirdText;
            dialogParams.m = thirdListener;
        }
        dialogBuilder.a().show();
    }

    public static void showWebDialog(Context context, int page, int buttonRes, DialogInterface.OnClickListener onClickListener, Integer num, ActivityClickListener activityClickListener) {
        String url;
        int titleRes;
        // Pages 2, 3 and 5 fetch a localized URL using the "LANG" preference, defaulting to
        // "system", while 7 and 8 pass a null language; any other page gives an empty URL and
        // title 0.
        switch (page) {
            case 2:
                url = AppPrefs.getPageUrl(page, getStringPref("LANG", "system"));
                titleRes = R.string.changelog_title;
                break;
            case 3:
                url = AppPrefs.getPageUrl(page, getStringPref("LANG", "system"));
                titleRes = R.string.howtouse_title;
                break;
            case 5:
                url = AppPrefs.getPageUrl(page, getStringPref("LANG", "system"));
                titleRes = R.string.credit_title;
                break;
            case 7:
                url = AppPrefs.getPageUrl(page, null);
                titleRes = R.string.eula_title;
                break;
            case 8:
                url = AppPrefs.getPageUrl(page, null);
                titleRes = R.string.eula_read_title;
                break;
            default:
                url = "";
                titleRes = 0;
                break;
        }
        WebView webView = new WebView(context);
        // The LoadInWebViewClient is set before loadUrl so that it already handles the first page
        // load.
        webView.setWebViewClient(new LoadInWebViewClient());
        webView.loadUrl(url);
        LinearLayout linearLayout = new LinearLayout(context);
        // The padding of 10, 20, 10 and 0 pixels puts space around the WebView except at the
        // bottom.
        linearLayout.setPadding(10, 20, 10, 0);
        linearLayout.addView(webView);
        L.j_2 dialogBuilder = new L.j_2(context);
        g.d_2 dialogParams = dialogBuilder.f;
        dialogParams.e = dialogParams.a.getText(titleRes);
        dialogParams.s = linearLayout;
        // Button labels are resolved as resource ids against the builder's own context.
        Context dialogContext = dialogParams.a;
        dialogParams.h = dialogContext.getText(buttonRes);
        dialogParams.i = onClickListener;
        // A second button appears only when its label resource is given; showHelpDialog passes
        // null, so it gets a single button.
        if (num != null) {
            dialogParams.j = dialogContext.getText(num.intValue());
            dialogParams.k = activityClickListener;
        }
        dialogBuilder.a().show();
    }

    public static String getStringPref(String preferenceKey, String defaultValue) {
        Intrinsics.checkNotNullParameter(defaultValue, "defValue");
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        // The default is returned both when the preferences are not yet initialized and when the
        // stored value is null; a null default fails the Kotlin parameter check first.
        String string = sharedPreferences != null ? sharedPreferences.getString(preferenceKey, defaultValue) : null;
        if (string != null) {
            return string;
        }
        return defaultValue;
    }

    public boolean isCustomSequence(CharSequence charSequence) {
        return charSequence instanceof M.g_2;
    }

    public void showDialogByType(Context context, int type, String message) {
        // Types 4 and 5 and any value above 6 show nothing; 1 and 6 use mask 34 so they have no
        // icon, and 2 and 3 show the message text unchanged.
        switch (type) {
            case 0:
                String string = context.getString(R.string.about_format);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The about text is formatted with two arguments, the developer string and then
                // the message.
                showMessageDialog(this, context, R.string.about_title, String.format(string, Arrays.copyOf(new Object[]{context.getString(R.string.developer), message}, 2)));
                break;
            case 1:
                showInfoDialog(this, context, R.string.donate_title, R.string.donate_message, 34);
                break;
            case 2:
                showMessageDialog(this, context, R.string.changelog_title, message);
                break;
            case 3:
                showMessageDialog(this, context, R.string.howtouse_title, message);
                break;
            case 6:
                showInfoDialog(this, context, R.string.app_notice_title, R.string.app_notice_message, 34);
                break;
            default:
                break;
        }
    }

    public static void showHelpDialog(Context context, int page) {
        // Help pages get a single OK button with PrefClickListener(1) and no second button.
        showWebDialog(context, page, android.R.string.ok, new PrefClickListener(1), null, null);
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as a unchecked exception, and the cast is erased at
        // runtime, so the original throwable passes through unchanged; the declared return type
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
