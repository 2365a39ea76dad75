/*
 * Robolectric tests that drive a swipe-dismiss drag callback's hooks directly, without touch
 * events. The child is laid out 300 px wide at top 10. The tests cover which pointer and view may
 * be captured, horizontal clamping by the behavior's d setting and by layout direction, alpha
 * fading between the e and f fractions, and whether a release dismisses the child or settles it
 * back.
 */
package app.ui.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissDragCallbackTest {
    SwipeDismissBehavior behavior;
    SwipeDismissDragCallback callback;
    View child;
    boolean flagWhileAsked;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This parent records the behavior's c flag at the moment the child asks it to stop
        // intercepting touches. It skips its own layout, so the child's manual layout is kept.
        FrameLayout parent = new FrameLayout(activity) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                flagWhileAsked = behavior.c;
            }

            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            }
        };
        child = new View(activity);
        parent.addView(child);
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
        // The child is 300 wide and 100 tall, at left 0 and top 10. The widths and the top in
        // later assertions come from here.
        child.layout(0, 10, 300, 110);
        behavior = new SwipeDismissBehavior();
        // The drag helper's captured view and its callback are set by hand, so no touch stream is
        // needed.
        behavior.a.captured = child;
        callback = new SwipeDismissDragCallback(behavior);
        behavior.a.callback = callback;
    }

    @Test
    public void captureBelongsToTheActivePointerAndAcceptedViews() {
        // Before any capture, pointer 3 is accepted. After capture with pointer 5, the parent was
        // asked while c was set, and c is cleared afterwards. After that only pointer 5 is
        // accepted.
        assertTrue(callback.q0(child, 3));
        callback.S(child, 5);
        assertTrue(flagWhileAsked);
        assertFalse(behavior.c);
        assertFalse(callback.q0(child, 3));
        assertTrue(callback.q0(child, 5));
        // A behavior whose s refuses the view makes capture fail even for the active pointer.
        SwipeDismissDragCallback refusing = new SwipeDismissDragCallback(new SwipeDismissBehavior() {
            @Override
            public boolean s(View view) {
                return false;
            }
        });
        assertFalse(refusing.q0(child, 5));
    }

    @Test
    public void horizontalMovesAreClampedByDirectionAndLayoutDirection() {
        callback.S(child, 0);
        behavior.d = 0;
        // With d = 0 and left-to-right layout the child may only move right, up to one width: -50
        // clamps to 0 and 400 clamps to 300.
        assertEquals(0, callback.j(child, -50));
        assertEquals(300, callback.j(child, 400));
        behavior.d = 1;
        // d = 1 mirrors this, allowing leftward moves only: -400 clamps to -300 and 40 clamps to
        // 0.
        assertEquals(-300, callback.j(child, -400));
        assertEquals(0, callback.j(child, 40));
        behavior.d = 2;
        // d = 2 allows both directions, each clamped to one width.
        assertEquals(-300, callback.j(child, -999));
        assertEquals(300, callback.j(child, 999));
        child.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        child.measure(0, 0);
        behavior.d = 0;
        // Under right-to-left layout, d = 0 allows leftward moves only.
        assertEquals(-300, callback.j(child, -400));
        assertEquals(0, callback.j(child, 40));
        // Vertical moves are held at the child's top, 10, whatever top is asked for.
        assertEquals(10, callback.k(child, 500));
    }

    @Test
    public void alphaFadesBetweenTheStartAndEndFractions() {
        // Widened to 400 px so that fading starts at 0.1 × 400 = 40 px and ends at 0.6 × 400 = 240
        // px from the start.
        child.layout(0, 10, 400, 110);
        callback.S(child, 0);
        behavior.e = 0.1f;
        behavior.f = 0.6f;
        // At 20 px the child has not passed 40 px, so it stays fully opaque.
        callback.U(child, 20, 10);
        assertEquals(1f, child.getAlpha(), 0f);
        // At 140 px to the left the alpha is 1 − (140 − 40)/(240 − 40) = 0.5, so the fade applies
        // on either side.
        callback.U(child, -140, 10);
        assertEquals(0.5f, child.getAlpha(), 1e-6f);
        // At 300 px the child is past 240 px, so it is fully transparent.
        callback.U(child, 300, 10);
        assertEquals(0f, child.getAlpha(), 0f);
    }

    /**
     * Runs 60 frames of 16 ms, about a second, so any settle animation can finish.
     */
    void settle() {
        for (int step = 0; step < 60; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void aFlingInAnAllowedDirectionDismissesOneWidthAway() {
        callback.S(child, 0);
        behavior.d = 0;
        // A rightward fling of 1000 px/s with d = 0 carries the child one width right, to left 300
        // at the same top, and then hides it.
        callback.V(child, 1000f, 0f);
        settle();
        assertEquals(300, child.getLeft());
        assertEquals(10, child.getTop());
        assertEquals(View.GONE, child.getVisibility());
    }

    @Test
    public void aFlingTheOtherWaySettlesBack() {
        callback.S(child, 0);
        behavior.d = 0;
        child.offsetLeftAndRight(40);
        // The child is first offset 40 px right. A leftward fling is not an allowed direction
        // under d = 0, so the child settles back to 0 and stays visible.
        callback.V(child, -1000f, 0f);
        settle();
        assertEquals(0, child.getLeft());
        assertEquals(View.VISIBLE, child.getVisibility());
    }

    @Test
    public void aViewReleasedAtItsDismissPlaceGoesAtOnce() {
        callback.S(child, 0);
        // Released already one width to the left, the child is hidden at once, with no settle
        // frames.
        child.offsetLeftAndRight(-300);
        callback.V(child, 0f, 0f);
        assertEquals(View.GONE, child.getVisibility());
    }

    @Test
    public void aDragPastHalfTheWidthDismissesElseItSettlesBack() {
        callback.S(child, 0);
        // A 160 px drag is more than half of the 300 px width, so a release with no velocity
        // dismisses the child to -300 with alpha 0.
        child.offsetLeftAndRight(-160);
        callback.V(child, 0f, 0f);
        settle();
        assertEquals(-300, child.getLeft());
        assertEquals(0f, child.getAlpha(), 0f);
        assertEquals(View.GONE, child.getVisibility());

        // The first case left the child gone and moved, so it is restored before a 100 px drag.
        // That drag is under half the width, so the child settles back at 0 with alpha 1.
        child.setVisibility(View.VISIBLE);
        child.layout(0, 10, 300, 110);
        callback.S(child, 0);
        child.offsetLeftAndRight(100);
        callback.U(child, 100, 10);
        callback.V(child, 0f, 0f);
        settle();
        assertEquals(0, child.getLeft());
        assertEquals(1f, child.getAlpha(), 0f);
        assertEquals(View.VISIBLE, child.getVisibility());
    }
}
