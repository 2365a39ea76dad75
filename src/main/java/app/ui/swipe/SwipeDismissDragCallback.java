/*
 * Drives a horizontal swipe-to-dismiss drag for one child view of a SwipeDismissBehavior, reading
 * its settings from fields d, e and f. A drag starts in q0 and S, which record the pointer and the
 * child's starting left edge; j clamps each move, k pins the vertical position, and U fades the
 * view as it moves away from that start. On release, V picks a dismiss or reset target and hands
 * it to the behavior's a.o, posting an e_2 settle runnable while that call reports the view still
 * has to move. The start position and pointer id are shared state that V clears before the next
 * capture.
 */
package app.ui.swipe;

import D.e_2;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Drag callback used by {@link SwipeDismissBehavior} to move, fade and settle
 * its child view horizontally.
 */
public final class SwipeDismissDragCallback extends P0.a_2 {
    /**
     * Left edge recorded at capture; the clamping in j, the distance test in V and the fade in U
     * are all measured from it.
     */
    public int initialLeft;
    /**
     * -1 means no pointer holds the view, which lets q0 accept any pointer.
     */
    public int activePointerId;

    public final SwipeDismissBehavior swipeDismissBehavior;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.swipeDismissBehavior = swipeDismissBehavior;
        activePointerId = -1;
    }

    @Override
    public final boolean q0(View child, int pointerId) {
        // A second pointer cannot take over a drag already in progress; only the same pointer id,
        // or any pointer when none is active, passes, and the behavior's s must accept the child
        // as well.
        return (activePointerId == -1 || activePointerId == pointerId)
                && swipeDismissBehavior.s(child);
    }

    @Override
    public final void S(View child, int activePointerId) {
        this.activePointerId = activePointerId;
        initialLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            // The behavior's c flag is true only while the parent handles the request and is
            // cleared right after it.
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    @Override
    public final void T(int state) {}

    @Override
    public final void V(View child, float xvel, float yvel) {
        // Releasing the pointer here lets the next gesture be captured by any pointer.
        activePointerId = -1;

        int childWidth = child.getWidth();
        boolean dismiss = false;
        int targetLeft = initialLeft;

        // A nonzero fling velocity decides by direction alone, whatever the distance moved;
        // direction values other than 0, 1 or 2 never dismiss on a fling.
        if (xvel != 0f) {
            final boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int swipeDirection = swipeDismissBehavior.d;
            if (swipeDirection == 2) {
                dismiss = true;
            } else if (swipeDirection == 0) {
                // Check whether the x velocity is valid depending on the layout direction.
                dismiss = isRtl ? xvel < 0f : xvel > 0f;
            } else if (swipeDirection == 1) {
                dismiss = isRtl ? xvel > 0f : xvel < 0f;
            }
        } else {
            // With no fling, the view must have moved at least half its width, e.g. width 200
            // needs 100 px: a left edge moved from 0 to 120 dismisses, while one at 80 resets.
            int distanceToPass = Math.round(child.getWidth() * 0.5F);
            int distance = child.getLeft() - initialLeft;
            dismiss = Math.abs(distance) >= distanceToPass;
        }

        if (dismiss) {
            // A dismissed view exits by one full width on the side it is heading toward, e.g.
            // initialLeft 0 and width 200 gives -200 for a leftward fling and 200 otherwise.
            targetLeft = xvel < 0f || child.getLeft() < initialLeft
                    ? initialLeft - childWidth : initialLeft + childWidth;
        } else {
            // Reset position
            targetLeft = initialLeft;
        }

        // The settle runnable is posted only when this call returns true; otherwise the view is
        // already at its target, and a dismissed view goes at once.
        if (swipeDismissBehavior.a.o(targetLeft, child.getTop())) {
            e_2 settleRunnable = new e_2(swipeDismissBehavior, child, dismiss);
            child.postOnAnimation(settleRunnable);
        } else if (dismiss) {
            child.setVisibility(View.GONE);
        }
    }

    @Override
    public final int B(View child) {
        // The horizontal drag range is one child width.
        return child.getWidth();
    }

    @Override
    public final int j(View child, int left) {
        // Direction 0 allows movement toward the layout end only, 1 toward the start only, and any
        // other value both ways, each limited to one width. For example, with direction 0 in LTR,
        // initialLeft 10 and width 200, the range is 10..210, so a requested left of -5 becomes
        // 10.
        int min, max;
        boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        int swipeDirection = swipeDismissBehavior.d;
        if (swipeDirection == 0) {
            if (isRtl) {
                min = initialLeft - child.getWidth();
                max = initialLeft;
            } else {
                min = initialLeft;
                max = initialLeft + child.getWidth();
            }
        } else if (swipeDirection == 1) {
            if (isRtl) {
                min = initialLeft;
                max = initialLeft + child.getWidth();
            } else {
                min = initialLeft - child.getWidth();
                max = initialLeft;
            }
        } else {
            min = initialLeft - child.getWidth();
            max = initialLeft + child.getWidth();
        }

        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int k(View child, int top) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public final void U(View child, int left, int top) {
        // The fraction e of the width sets where fading starts and f where it ends; for example,
        // width 200 with e 0.1 and f 0.6 gives 20 and 120.
        float startAlphaSwipeDistance =
                child.getWidth()
                        * swipeDismissBehavior.e;
        float endAlphaSwipeDistance =
                child.getWidth()
                        * swipeDismissBehavior.f;
        float currentDistance = Math.abs(left - initialLeft);

        if (currentDistance <= startAlphaSwipeDistance) {
            child.setAlpha(1.0F);
        } else if (currentDistance >= endAlphaSwipeDistance) {
            child.setAlpha(0.0F);
        } else {
            // Map distance to a 0..1 fraction
            float alpha = Math.min(Math.max(0.0F,
                    1.0F - (currentDistance - startAlphaSwipeDistance)
                            / (endAlphaSwipeDistance - startAlphaSwipeDistance)), 1.0F);
            child.setAlpha(alpha);
        }
    }
}
