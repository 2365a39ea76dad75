// Stand-in for Material's SwipeDismissBehavior.SettleRunnable: one settle step.
package D;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Settles, then hides a dismissed view; Material calls its dismiss listener instead.
 */
public final class e_2 implements Runnable {
    private final SwipeDismissBehavior behavior;
    private final View view;
    private final boolean dismiss;

    public e_2(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (behavior.a.continueSettling()) {
            view.postOnAnimation(this);
        } else if (dismiss) {
            view.setVisibility(View.GONE);
        }
    }
}
