/*
 * Builds a full-screen contrast test screen. onCreate themes the activity, hides the system bars,
 * inflates the contrast layout and checks its block, slider, contrast and top views in order,
 * throwing with the first missing ID. The root, the slider and the contrast layout go into a
 * ScreenBinding, whose slider and button then get the listener fields, each constructed with this
 * activity. The slider is scaled to 0–255 and starts at the brightness read from the system
 * setting, or at 0 when that read fails on a new instance.
 */
package cmp.apps.myscreentester.screen;

import kotlin.jvm.internal.Intrinsics;

import app.ui.AppPrefs;

import handlers.ClickListener;

import bindings.ScreenBinding;

import listeners.LongClickListener;

import listeners.SeekBarListener;

import androidx.viewbinding.ViewBindings;

import android.content.ContentResolver;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import theme.ThemedActivity;

import cmp.apps.myscreentester.free.R;

/**
 * Full-screen contrast test activity with a slider that starts at the current system brightness.
 */
public final class ContrastActivity extends ThemedActivity {
    /**
     * Uses the same immersive flag set as the other screens: bars hidden, layout kept stable, and
     * bars shown only briefly after a swipe.
     */
    private static final int DEFAULT_FLAG = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    public ContentResolver cResolver;
    public int brightness;

	public ScreenBinding binding;

    @Override public final void onCreate(Bundle savedInstanceState) {
    	AppPrefs.applyTheme(this, true);
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		View decorView = getWindow().getDecorView();
		Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
		decorView.setSystemUiVisibility(DEFAULT_FLAG);

		View view = getLayoutInflater().inflate(R.layout.activity_contrast, null, false);
		// Every view of the layout is required; the first missing one is reported
		int id;
		missingId: {
			id = R.id.block1;
			// The block and top views are only checked for presence; none of them is kept in the
			// binding.
			if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
			id = R.id.block2;
			if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
			id = R.id.block3;
			if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
			id = R.id.brightnessBar;
			SeekBar seekBar = ViewBindings.findChildViewById(view, id);
			if (seekBar == null) break missingId;
			id = R.id.contrast;
			LinearLayout button = ViewBindings.findChildViewById(view, id);
			if (button == null) break missingId;
			id = R.id.top1;
			if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
			id = R.id.top2;
			if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
			id = R.id.top3;
			if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;

			// The cast requires the layout root to be a LinearLayout.
			LinearLayout root = (LinearLayout) view;
			binding = new ScreenBinding(root, seekBar, button);
			Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
			setContentView(root);

			//Seekbar/Brightnessbar
			binding.seekBar.setOnSeekBarChangeListener(seekListener);
			binding.button.setOnClickListener(clickListener);
			binding.button.setOnLongClickListener(longClickListener);
			cResolver = getContentResolver();

			//Get the current system brightness
			binding.seekBar.setMax(255);
			binding.seekBar.setKeyProgressIncrement(1);

			try {
			    // A SettingNotFoundException is only logged, leaving brightness unchanged.
			    brightness = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS);
			} catch (Settings.SettingNotFoundException e) {
			    Log.e("Error", "Cannot access system brightness");
			    e.printStackTrace();
			}

			//Show the brightness value on the slider
			binding.seekBar.setProgress(brightness);
			return;
		}
		// Reached only by break missingId; id is the first absent view, so a layout without top2
		// reports top2's resource name.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
	
    /**
     * Initialised in the constructor despite their position, so onCreate finds them set.
     */
    public final SeekBarListener seekListener = new SeekBarListener(this, 2);
	public final ClickListener clickListener = new ClickListener(this, 3);
	public final LongClickListener longClickListener = new LongClickListener(this, 2);
}
