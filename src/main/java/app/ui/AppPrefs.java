/*
 * Holds app-wide shared state, a dialog helper and the SharedPreferences reference that the click
 * listeners write through, along with static helpers built on it. These build localized asset page
 * URLs, decide when the rating prompt is due, detect the free package, wrap a context in the
 * preferred locale and apply the chosen theme. Language and theme come from stored preferences,
 * and the rating check reads back the values the listeners write.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.ui2.AppDialogHelper;

import theme.ThemedActivity;

import java.util.Locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import app.util.StringUtils;

import cmp.apps.myscreentester.free.R;

public abstract class AppPrefs {
    public static final AppDialogHelper helper = new AppDialogHelper(3);
    /**
     * Null until assigned; every writer in this package checks for null first and drops the write
     * otherwise.
     */
    public static SharedPreferences prefs;

    public static String getPageUrl(int page, String language) {
        String str2;
        switch (page) {
            case 2:
                str2 = "file:///android_asset/changelog/changelog";
                break;
            case 3:
                str2 = "file:///android_asset/howtouse/howtouse";
                break;
            case 4:
            case 6:
            default:
                str2 = "file:///android_asset/";
                break;
            case 5:
                str2 = "file:///android_asset/credit/credit";
                break;
            case 7:
            case 8:
                str2 = "file:///android_asset/eula/eula";
                break;
        }
        // "system" resolves to the default locale's string, such as "en_US"; only the exact tags
        // en, zh_CN, zh_HK and zh_TW add a suffix, so "en_US" leaves the path untagged.
        String string = (!"system".equals(language) ? language : Locale.getDefault().toString());
        if (string != null) {
            // The hash picks a case and equals confirms it, so a different string with a colliding
            // hash adds nothing.
            switch (string.hashCode()) {
                case 3241:
                    if (string.equals("en")) {
                        str2 = str2 + "_en";
                        break;
                    }
                    break;
                case 115861276:
                    if (string.equals("zh_CN")) {
                        str2 = str2 + "_zh-rCN";
                        break;
                    }
                    break;
                case 115861428:
                    if (string.equals("zh_HK")) {
                        str2 = str2 + "_zh-rHK";
                        break;
                    }
                    break;
                case 115861812:
                    if (string.equals("zh_TW")) {
                        str2 = str2 + "_zh-rTW";
                        break;
                    }
                    break;
            }
        }
        return StringUtils.appendSuffix(str2, ".html");
    }

    /**
     * Due only when SHOW_RATE parses as true, five days have passed since both INSTALL_ON and
     * LAST_SHOW_RATE, and LAUNCH exceeds 5. LAST_SHOW_RATE defaults to the install time, so with
     * installedOn = t the first prompt is possible at t + 432000000 once LAUNCH reaches 6. A
     * stored value that is not a decimal long makes parseLong throw NumberFormatException.
     */
    public static boolean shouldShowRating() {
        if (!Boolean.parseBoolean(AppDialogHelper.getStringPref("SHOW_RATE", "TRUE"))) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long installedOn = Long.parseLong(AppDialogHelper.getStringPref("INSTALL_ON", "0"));
        // five days in milliseconds
        long delay = 432000000;
        return currentTimeMillis >= installedOn + delay
                && currentTimeMillis >= Long.parseLong(AppDialogHelper.getStringPref("LAST_SHOW_RATE", String.valueOf(installedOn))) + delay
                && Long.parseLong(AppDialogHelper.getStringPref("LAUNCH", "0")) > 5;
    }

    /**
     * Lowercasing with the English locale keeps the match independent of the device locale;
     * ".free" anywhere in the package name counts.
     */
    public static boolean isFreeVariant(Context context) {
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
        String lowerCase = packageName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.indexOf(lowerCase, ".free", 0, false) >= 0;
    }

    /**
     * Reads LANG straight from the <package>_preferences file, so it works without AppPrefs.prefs
     * being set. zh_HK and zh_TW both map to traditional Chinese, and "system" or any unlisted
     * value uses the default locale.
     */
    public static Context applyPreferredLanguage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        String str = "system";
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString("LANG", "system");
            if (string != null) {
                str = string;
            }
        }
        switch (str.hashCode()) {
            case 3241:
                if (str.equals("en")) {
                    Locale locale = Locale.ENGLISH;
                    Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                    return createLocaleContext(context, locale);
                }
                break;
            case 115861276:
                if (str.equals("zh_CN")) {
                    Locale locale2 = Locale.SIMPLIFIED_CHINESE;
                    Intrinsics.checkNotNullExpressionValue(locale2, "SIMPLIFIED_CHINESE");
                    return createLocaleContext(context, locale2);
                }
                break;
            case 115861428:
                if (str.equals("zh_HK")) {
                    Locale locale3 = Locale.TRADITIONAL_CHINESE;
                    Intrinsics.checkNotNullExpressionValue(locale3, "TRADITIONAL_CHINESE");
                    return createLocaleContext(context, locale3);
                }
                break;
            case 115861812:
                if (str.equals("zh_TW")) {
                    Locale locale4 = Locale.TRADITIONAL_CHINESE;
                    Intrinsics.checkNotNullExpressionValue(locale4, "TRADITIONAL_CHINESE");
                    return createLocaleContext(context, locale4);
                }
                break;
        }
        Locale systemLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(systemLocale, "getDefault(...)");
        return createLocaleContext(context, systemLocale);
    }

    /**
     * Returns the context from createConfigurationContext, whose resources resolve for the given
     * locale.
     */
    public static Context createLocaleContext(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Theme names match without regard to case; an unrecognized value sets no theme, leaving
     * whatever the activity already has. Android applies setTheme only to views inflated
     * afterwards, so this belongs early in onCreate.
     */
    public static void applyTheme(ThemedActivity themedActivity, boolean noActionBar) {
        String stringPref = AppDialogHelper.getStringPref("THEME", "default");
        // noActionBar selects the NoActionBar variant of each style resource
        if (stringPref.equalsIgnoreCase("default")) {
            if (noActionBar) {
                themedActivity.setTheme(R.style.AppTheme_NoActionBar);
                return;
            } else {
                themedActivity.setTheme(R.style.AppTheme);
                return;
            }
        }
        if (stringPref.equalsIgnoreCase("light")) {
            if (noActionBar) {
                themedActivity.setTheme(R.style.AppThemeLight_NoActionBar);
                return;
            } else {
                themedActivity.setTheme(R.style.AppThemeLight);
                return;
            }
        }
        if (stringPref.equalsIgnoreCase("dark")) {
            if (noActionBar) {
                themedActivity.setTheme(R.style.AppThemeDark_NoActionBar);
            } else {
                themedActivity.setTheme(R.style.AppThemeDark);
            }
        }
    }
}
