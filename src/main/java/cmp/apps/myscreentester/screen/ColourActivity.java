/*
 * Shows a full-screen single-colour test screen. After theming and hiding the system bars,
 * onCreate inflates the colour layout and requires only the brightness slider. It binds the root
 * layout as both root and button, so clicks and long clicks register anywhere on screen. The
 * listeners, created at construction, receive this activity. The hidden slider is still scaled to
 * 0–255 and preset to the system brightness.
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
import android.graphics.Color;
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
 * Full-screen activity for single-colour screens.
 */
public final class ColourActivity extends ThemedActivity {
	private static final int DEFAULT_FLAG = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
	/**
	 * colourCount equals the seven entries of colours.
	 */
	public final int colourCount = 7, colours[] = new int[]{Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA, Color.WHITE};
	/**
	 * Starts at 0 on a new instance, the index of Color.BLACK in colours.
	 */
	public int colourIndex;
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

		View view = getLayoutInflater().inflate(R.layout.activity_colour, null, false);
		SeekBar seekBar = ViewBindings.findChildViewById(view, R.id.brightnessBar);
		if (seekBar == null) {
			String resourceName = view.getResources().getResourceName(R.id.brightnessBar);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		LinearLayout root = (LinearLayout) view;
		// The whole screen serves as the button
		binding = new ScreenBinding(root, seekBar, root);
		Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
		setContentView(root);
		//SeekBar also exists here but will be made hidden and gone by default

		//Seekbar/Brightnessbar
		binding.seekBar.setOnSeekBarChangeListener(seekListener);
		binding.button.setOnClickListener(clickListener);
		binding.button.setOnLongClickListener(longClickListener);

		cResolver = getContentResolver();
		
		//Get the current system brightness
		binding.seekBar.setMax(255);
		binding.seekBar.setKeyProgressIncrement(1);
		
		// If the setting is missing, brightness stays at its default 0, so the slider starts at 0.
		try {
		    brightness = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS);
		} catch (Settings.SettingNotFoundException e) {
		    Log.e("Error", "Cannot access system brightness");
		    e.printStackTrace();
		}
		
		//Show the brightness value on the slider
		binding.seekBar.setProgress(brightness);
		// Progress is set before hiding, so the slider already holds the brightness that was read;
		// GONE also removes its space from the layout.
		binding.seekBar.setVisibility(View.GONE);
	}

	/**
	 * Declared below onCreate but initialised in the constructor, so all three are ready when
	 * onCreate attaches them.
	 */
	public final ClickListener clickListener = new ClickListener(this, 2);
	public final LongClickListener longClickListener = new LongClickListener(this, 1);
	public final SeekBarListener seekListener = new SeekBarListener(this, 1);
}
