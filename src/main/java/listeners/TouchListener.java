package listeners;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import cmp.apps.myscreentester.free.R;
import cmp.apps.myscreentester.screen.TouchActivity;

import java.util.Locale;

/** Writes how many fingers touch the screen, and where each is. Mode 0: Touch. */
public final class TouchListener implements View.OnTouchListener {
    public final Activity activity;
    public final int mode;

    public TouchListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        boolean allUp = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        // A finger that is lifting is still in the event: it is left out.
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int count = allUp ? 0 : lifted < 0 ? event.getPointerCount() : event.getPointerCount() - 1;
        StringBuilder text = new StringBuilder(activity.getString(R.string.touch_fingers, count));
        for (int index = 0, shown = 0; shown < count; index++) {
            if (index != lifted) {
                text.append(String.format(Locale.ROOT, "\n%d: %.0f, %.0f", ++shown, event.getX(index), event.getY(index)));
            }
        }
        ((TouchActivity) activity).binding.text.setText(text);
        return true;
    }
}
