// Stand-in for Material's SwipeDismissBehavior: the state its drag callback reads and sets.
package com.google.android.material.behavior;

import android.view.View;
import android.widget.OverScroller;

public class SwipeDismissBehavior {
    public final DragHelper a = new DragHelper();
    /** Set while the parent is asked not to intercept touches. */
    public boolean c;
    /** Swipe direction: 0 start to end, 1 end to start, 2 either way. */
    public int d = 2;
    /** Fractions of the width where fading starts and ends. */
    public float e = 0f;
    public float f = 0.5f;

    /** Whether the view may be swiped away. */
    public boolean s(View view) {
        return true;
    }

    /**
     * Stand-in for AndroidX ViewDragHelper's settling: moves the captured view to a place and tells
     * the drag callback where it went.
     */
    public static final class DragHelper {
        public View captured;
        public P0.a_2 callback;
        private OverScroller scroller;

        /** Starts settling the captured view at left, top; true while it has to move. */
        public boolean o(int left, int top) {
            int dx = left - captured.getLeft();
            int dy = top - captured.getTop();
            if (dx == 0 && dy == 0) {
                return false;
            }
            scroller = new OverScroller(captured.getContext());
            scroller.startScroll(captured.getLeft(), captured.getTop(), dx, dy, 256);
            return true;
        }

        /** Moves the view one step on; true while it still has to move. */
        public boolean continueSettling() {
            boolean moving = scroller.computeScrollOffset();
            int dx = scroller.getCurrX() - captured.getLeft();
            int dy = scroller.getCurrY() - captured.getTop();
            captured.offsetLeftAndRight(dx);
            captured.offsetTopAndBottom(dy);
            if (dx != 0 || dy != 0) {
                callback.U(captured, scroller.getCurrX(), scroller.getCurrY());
            }
            return moving && !scroller.isFinished();
        }
    }
}
