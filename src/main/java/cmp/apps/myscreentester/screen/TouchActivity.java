/*
 * Shows a full-screen touch test screen. After theming and hiding the system bars, onCreate
 * inflates the touch layout, requires its touchText view and wraps the root and text in a
 * TouchBinding. It then registers touchListener, built at construction with this activity, on the
 * binding's touch area.
 */
package cmp.apps.myscreentester.screen;

import views.TouchBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.AppPrefs;

import listeners.TouchListener;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import theme.ThemedActivity;

import cmp.apps.myscreentester.free.R;

/**
 * <p>Full-screen activity that passes touches on its layout to a {@link TouchListener}.</p>
 */
public final class TouchActivity extends ThemedActivity {
	private static final int DEFAULT_FLAG = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
	public TouchBinding binding;
	public final TouchListener touchListener = new TouchListener(this, 0);

	@Override public final void onCreate(Bundle savedInstanceState) {
		AppPrefs.applyTheme(this, true);
		super.onCreate(savedInstanceState);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		View decorView = getWindow().getDecorView();
		Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
		decorView.setSystemUiVisibility(DEFAULT_FLAG);

		View view = getLayoutInflater().inflate(R.layout.activity_touch, null, false);
		// The cast happens before the lookup, so a root that is not a LinearLayout fails with
		// ClassCastException even if touchText exists.
		LinearLayout root = (LinearLayout) view;
		TextView textView = ViewBindings.findChildViewById(view, R.id.touchText);
		if (textView == null) {
			String resourceName = view.getResources().getResourceName(R.id.touchText);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		binding = new TouchBinding(root, root, textView, 9);
		Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
		// The root is passed in two argument positions of the binding. After setContentView,
		// touchListener, ready since construction, is attached to binding.touchArea, which must be
		// a LinearLayout for its cast to succeed.
		setContentView(root);

		((LinearLayout)(binding.touchArea)).setOnTouchListener(this.touchListener);
	}
}
