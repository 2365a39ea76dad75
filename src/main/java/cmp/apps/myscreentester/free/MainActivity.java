/*
 * Main screen of the app: it counts launches in shared preferences, shows EULA, welcome, rating
 * and other dialogs, and sets up a three-button layout under a themed toolbar. onCreate delegates
 * to initializeScreen, which must run first because it opens the shared preferences, applies the
 * theme, calls super.onCreate and binds the views; ads and the remaining dialogs follow it. The
 * settings screen is opened through an activity-result launcher registered in the constructor, so
 * its result reaches ContentCommitHandler. In the free variant the back key is taken over to show
 * an exit dialog or finish directly.
 */
package cmp.apps.myscreentester.free;

import F.j_2;

import kotlin.jvm.internal.Intrinsics;

import handlers.ClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.b0_2;
import androidx.viewbinding.ViewBindings;

import app.input.ContentCommitHandler;

import app.ui.ActivityClickListener;

import app.ui.AppPrefs;

import app.ui.PrefClickListener;

import app.ui2.AppDialogHelper;

import cmp.apps.myscreentester.settings.SettingsActivity;

import com.google.android.gms.ads.MobileAds;

import d.g_2;
import d.h;

import g.E_2;
import g.L_2;
import g.Q_2;
import g.z_2;

import java.util.Locale;

import kotlin.text.StringsKt;

import theme.ThemedActivity;

public final class MainActivity extends ThemedActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * Set only once initializeScreen has inflated and checked every required view; each later read
     * throws UninitializedPropertyAccessException while it is still null.
     */
    public j_2 binding;

    public final g_2 activityResultLauncher;

    // Below variable is for handling all button click events
    public final ClickListener clickListener;

    public MainActivity() {
        // Registration runs in the constructor, before onCreate, with results routed to
        // ContentCommitHandler.
        b0_2 contract = new b0_2(2);
        ContentCommitHandler onActivityResult = new ContentCommitHandler(this);
        h activityResultRegistry = this.m;
        Intrinsics.checkNotNullParameter(activityResultRegistry, "registry");
        // The key is "activity_rq#" followed by the value returned by getAndIncrement.
        String key = "activity_rq#" + l.getAndIncrement();
        this.activityResultLauncher = activityResultRegistry.c(key, this, contract, onActivityResult);
        // One listener is shared by all three main buttons.
        this.clickListener = new ClickListener(this, 0);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // The preferred language is applied to the context before it is attached, so resources
        // resolve in that locale.
        super.attachBaseContext(AppPrefs.applyPreferredLanguage(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Calls super.onCreate itself after applying the theme, so this method must not call it
        // again.
        initializeScreen(savedInstanceState);

        MobileAds.initialize(this);

        // When no rating is due, dialog type 1 is shown instead on that launch, in both variants.
        if (AppPrefs.shouldShowRating()) {
            // initializeScreen has already shown it in the full variant.
            if (AppPrefs.isFreeVariant(this))
                AppPrefs.helper.showRatingDialog(this);
        } else {
            AppPrefs.helper.showDialogByType(this, 1, "");
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = getMenuInflater();
        Intrinsics.checkNotNullExpressionValue(menuInflater, "getMenuInflater(...)");
        menuInflater.inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only the back key in the free variant is taken over; every other key, and back in the
        // full variant, gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Context baseContext = getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
            if (AppPrefs.isFreeVariant(baseContext)) {
                String packageName = getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                Locale locale = Locale.ENGLISH;
                Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                String lowerCase = packageName.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // A lowercased package name containing ".free" shows the exit dialog instead of
                // closing, so that dialog decides whether to leave.
                if (StringsKt.indexOf(lowerCase, ".free", 0, false) >= 0) {
                    AppPrefs.helper.showExitDonateDialog(this);
                } else {
                    finish();
                }
                // Consuming the event keeps the default back handling from also running.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Launched through the registered launcher so the settings result comes back to
            // ContentCommitHandler.
            this.activityResultLauncher.a(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Order matters here: preferences are opened before anything reads them, and the theme is set
     * before super.onCreate and before the layout inflates, so the views pick it up. The launch
     * bookkeeping and dialogs come next, then view binding, toolbar setup and the click listeners.
     */
    public final void initializeScreen(Bundle bundle) {
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Opened once and kept in a static, so later activities reuse the same preferences file
        // named after the package plus "_preferences".
        if (AppPrefs.prefs == null) {
            AppPrefs.prefs = applicationContext.getSharedPreferences(applicationContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
        AppPrefs.applyTheme(this, true);
        super.onCreate(bundle);
        setTitle(R.string.title_activity_main);
        SharedPreferences eulaPreferences = AppPrefs.prefs;
        // If no preferences are available, the EULA counts as not accepted and its dialog appears.
        boolean eulaAccepted = eulaPreferences != null ? eulaPreferences.getBoolean("EULA_ACCEPTED", false) : false;
        AppDialogHelper helper = AppPrefs.helper;
        if (!eulaAccepted) {
            // Showing the dialog does not stop setup; the rest of this method still runs while it
            // is open.
            AppDialogHelper.showWebDialog(this, 7, R.string.eula_accept, new PrefClickListener(0), R.string.eula_decline, new ActivityClickListener(this, 0));
        }
        // The install time is written only while the launch count is still 0, that is, once,
        // before the first increment below; a non-numeric stored value makes parseLong throw.
        if (Long.parseLong(AppDialogHelper.getStringPref("LAUNCH", "0")) == 0) {
            String currentMillis = String.valueOf(System.currentTimeMillis());
            Intrinsics.checkNotNullParameter(currentMillis, "newValue");
            SharedPreferences installPreferences = AppPrefs.prefs;
            if (installPreferences != null) {
                SharedPreferences.Editor installEditor = installPreferences.edit();
                if (installEditor != null) {
                    SharedPreferences.Editor installUpdated = installEditor.putString("INSTALL_ON", currentMillis);
                    if (installUpdated != null) {
                        installUpdated.apply();
                    }
                }
            }
        }


        // Launch counts are stored as strings and go up by one on each call, e.g. "0" becomes "1"
        // on the first launch.
        String launchCount = String.valueOf(Long.parseLong(AppDialogHelper.getStringPref("LAUNCH", "0")) + 1);
        Intrinsics.checkNotNullParameter(launchCount, "newValue");
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor updatedEditor = editor.putString("LAUNCH", launchCount);
                if (updatedEditor != null) {
                    updatedEditor.apply();
                }
            }
        }

        Context baseContext = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        if (!AppPrefs.isFreeVariant(baseContext)) {
            // The count above already holds this launch, so the first launch reads 1.
            if (Long.parseLong(AppDialogHelper.getStringPref("LAUNCH", "0")) == 1) {
                AppDialogHelper.showInfoDialog(helper, this, R.string.welcome_title, R.string.welcome_message, 34);
            }
            if (AppPrefs.shouldShowRating()) {
                helper.showRatingDialog(this);
            }
        }

        // A resource flag locks the screen to portrait on configurations that set it.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // The missing IDs track the view being looked up, so each NullPointerException names the
        // first absent view; if buttonSettings is absent, for example, missingChildId holds its ID
        // when the code reaches the final throw for the content view.
        int missingId = R.id.content;
        View contentView = ViewBindings.findChildViewById(rootView, R.id.content);
        if(contentView != null) {
            int missingChildId = R.id.buttonHelp;
            Button button = ViewBindings.findChildViewById(contentView, R.id.buttonHelp);
            if(button != null) {
                missingChildId = R.id.buttonSettings;
                Button button2 = ViewBindings.findChildViewById(contentView, R.id.buttonSettings);
                if(button2 != null) {
                    missingChildId = R.id.buttonStart;
                    Button button3 = ViewBindings.findChildViewById(contentView, R.id.buttonStart);
                    if(button3 != null) {
                        missingChildId = R.id.logo;
                        ImageView imageView = ViewBindings.findChildViewById(contentView, R.id.logo);
                        if(imageView != null) {
                            // The cast requires the content view to be a RelativeLayout.
                            RelativeLayout relativeLayout = (RelativeLayout) contentView;
                            F1.e_2 buttonsBinding = new F1.e_2(button, button2, button3, 5);
                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if(toolbar != null) {
                                CoordinatorLayout coordinatorLayoutRoot = (CoordinatorLayout) rootView;
                                binding = new j_2(coordinatorLayoutRoot, buttonsBinding, toolbar, 8);
                                Intrinsics.checkNotNullExpressionValue(coordinatorLayoutRoot, "getRoot(...)");
                                setContentView(coordinatorLayoutRoot);
                                j_2 bindingNow = this.binding;
                                if (bindingNow == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Toolbar toolbar2 = (Toolbar) bindingNow.g;
                                // Matches "default", "light" and "dark" in any case; light also
                                // recolors the toolbar title, subtitle and overflow icon, and any
                                // other value leaves the toolbar unchanged.
                                String theme = AppDialogHelper.getStringPref("THEME", "default");
                                if (theme.equalsIgnoreCase("default")) {
                                    toolbar2.setPopupTheme(R.style.AppTheme_PopupOverlay);
                                } else if (theme.equalsIgnoreCase("light")) {
                                    toolbar2.setPopupTheme(R.style.AppThemeLight_PopupOverlay);
                                    toolbar2.setTitleTextColor(E.b_2.a(this, R.color.toolbar_title_light));
                                    toolbar2.setSubtitleTextColor(E.b_2.a(this, R.color.toolbar_subtitle_light));
                                    toolbar2.setOverflowIcon(E.a_2.b(this, R.drawable.ic_overflow_light));
                                } else if (theme.equalsIgnoreCase("dark")) {
                                    toolbar2.setPopupTheme(R.style.AppThemeDark_PopupOverlay);
                                }
                                j_2 delegateBinding = this.binding;
                                if (delegateBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The toolbar is made the support action bar only when the
                                // delegate's host is an Activity.
                                E_2 delegate = (E_2) r();
                                if (delegate.n_3 instanceof Activity) {
                                    delegate.B();
                                    P0.a_2 currentActionBar = delegate.s;
                                    // An existing Q_2 bar aborts with an IllegalStateException;
                                    // any other existing bar has M called on it and is dropped
                                    // before the toolbar-backed bar replaces it.
                                    if (currentActionBar instanceof Q_2) {
                                        throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                                    }
                                    delegate.t = null;
                                    if (currentActionBar != null) {
                                        currentActionBar.M();
                                    }
                                    delegate.s = null;
                                    Toolbar supportToolbar = (Toolbar) delegateBinding.g;
                                    Object host = delegate.n_3;
                                    // The title comes from the activity when the host is one,
                                    // otherwise from the delegate's u.
                                    CharSequence title = host instanceof Activity ? ((Activity) host).getTitle() : delegate.u;
                                    z_2 windowCallback = delegate.q;
                                    L_2 toolbarActionBar = new L_2(supportToolbar, title, windowCallback);
                                    delegate.s = toolbarActionBar;
                                    // The window callback's f is pointed at the new bar's k.
                                    delegate.q.f = toolbarActionBar.k;
                                    supportToolbar.setBackInvokedCallbackEnabled(true);
                                    delegate.b();
                                }
                                j_2 firstButtonBinding = this.binding;
                                if (firstButtonBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The three buttons of the buttons binding all get the shared
                                // listener, so it has to tell them apart by the clicked view.
                                Button button4 = (Button) ((F1.e_2) firstButtonBinding.f).d;
                                ClickListener listener = this.clickListener;
                                button4.setOnClickListener(listener);
                                j_2 secondButtonBinding = this.binding;
                                if (secondButtonBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((Button) ((F1.e_2) secondButtonBinding.f).b).setOnClickListener(listener);
                                j_2 thirdButtonBinding = this.binding;
                                if (thirdButtonBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((Button) ((F1.e_2) thirdButtonBinding.f).c).setOnClickListener(listener);
                                // Only a complete binding returns here; every other path below
                                // throws.
                                return;
                            }
                            // Reached only when the toolbar is missing after all content views
                            // were found.
                            missingId = R.id.toolbar;
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingChildId)));
        }

        // Reached when the content view itself is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
