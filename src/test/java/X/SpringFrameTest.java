/*
 * Robolectric tests of the spring frame loop. A recording animation starts at 0 with rest position
 * 1 and is added to the handler. Frames run through the frame callback that the provider builds,
 * either posted on the Choreographer or called directly. The tests check the applied values,
 * velocity, clamping to a highest value, a delayed start, a pending rest change, and which
 * transition listeners hear about the end.
 */
package X;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;

import z0.A_2;
import z0.q;
import z0.r_2;
import z0.u_2;

@RunWith(RobolectricTestRunner.class)
public class SpringFrameTest {
    /**
     * Records every value it is given, so a test can read the whole sequence of applied values.
     */
    static class Recorder extends e_2 {
        final ArrayList<Float> values = new ArrayList<>();

        @Override
        public void b(float value) {
            values.add(value);
        }
    }

    b_2 handler;
    Recorder animation;
    F1.e_2 provider;

    @Before
    public void setUp() {
        handler = new b_2();
        b_2.f.set(handler);
        animation = new Recorder();
        // The animation's value field starts at its default 0, so each test runs a spring from 0
        // toward rest 1.
        animation.l = new f_2(1);
        animation.c = true;
        handler.b.add(animation);
        // The provider's constructor takes the Choreographer instance and builds its a_2 frame
        // callback around itself. frame() calls that callback directly.
        provider = new F1.e_2(handler.c);
    }

    /** Runs a frame afterMs on; returns the step the animation took, in ms. */
    long frame(long afterMs) {
        // The step is measured as the change in animation.h across one frame. The frame time
        // passed to doFrame is 0, so the step does not come from that argument.
        long last = animation.h;
        ShadowSystemClock.advanceBy(Duration.ofMillis(afterMs));
        ((a_2) provider.d).doFrame(0);
        return animation.h - last;
    }

    @Test
    public void springRunsFromZeroToRestOnChoreographerFramesAndEnds() {
        ((Choreographer) provider.c).postFrameCallback((a_2) provider.d);
        // Idles the main looper in 16 ms slices until the handler has no animations left. The cap
        // of 300 slices stops a spring that never ends from looping forever.
        for (int frame = 0; frame < 300 && !handler.b.isEmpty(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(handler.b.isEmpty());
        // The first applied value is the start, 0. The last value is exactly the rest position 1.
        assertEquals(0f, animation.values.get(0), 0f);
        assertEquals(1f, animation.values.get(animation.values.size() - 1), 0f);
        // A damping ratio of 0.5 is underdamped. Its peak overshoot is exp(-π·0.5/√0.75) ≈ 0.163,
        // so a spring starting still at 0 peaks near 1.163, past 1.05.
        assertTrue(animation.values.stream().anyMatch(value -> value > 1.05f));
        assertTrue(animation.values.size() > 10);
        // Once the spring ends, the last-frame time is back to 0, the running flag is cleared and
        // the velocity is zero.
        assertEquals(0L, animation.h);
        assertFalse(animation.c);
        assertEquals(0f, animation.a, 0f);
    }

    @Test
    public void eachStepFollowsTheSpringAndIsClamped() {
        // The first frame only records its time. The expected state for the second frame is
        // computed with f_2.a over the same measured step.
        frame(0);
        // The highest value is lowered to 0.5, so each applied value must be min(spring value,
        // 0.5).
        animation.f = 0.5f;
        c_2 expected = new f_2(1).a(0, 0, frame(16));
        assertEquals(Math.min(expected.a, 0.5f), animation.b, 1e-6f);
        assertEquals(expected.b, animation.a, 1e-4f);
        for (int step = 0; step < 20; step++) {
            frame(16);
        }
        // After 20 more frames the largest recorded value is exactly 0.5, so every value past the
        // limit was clamped to it.
        assertEquals(0.5f, animation.values.stream().max(Float::compare).get(), 0f);
    }

    @Test
    public void startTimeHoldsTheAnimationBack() {
        // The start time is set 100 ms ahead. At 50 ms nothing is applied. At 110 ms in total one
        // value is applied and the start-time entry is removed.
        handler.a.put(animation, SystemClock.uptimeMillis() + 100);
        frame(50);
        assertTrue(animation.values.isEmpty());
        frame(60);
        assertEquals(1, animation.values.size());
        assertFalse(handler.a.containsKey(animation));
    }

    @Test
    public void pendingTargetSplitsTheStepInHalves() {
        frame(0);
        animation.m = 0.5f;
        // A pending rest of 0.5 splits the step in two. The first half runs toward the old rest 1,
        // and the second half runs from that result toward 0.5. The halving is integer: a 17 ms
        // step gives 8 ms per half.
        long half = frame(17) / 2;
        c_2 first = new f_2(1).a(0, 0, half);
        c_2 second = new f_2(0.5).a(first.a, first.b, half);
        assertEquals(second.a, animation.b, 1e-6f);
        // After the split, the spring's rest is the pending value, and the pending marker is back
        // to Float.MAX_VALUE.
        assertEquals(0.5, animation.l.i, 0);
        assertEquals(Float.MAX_VALUE, animation.m, 0f);
    }

    /**
     * Adds an end listener q wrapping a controller over a new transition. The transition has B =
     * 300, one child whose w has a listener, and one entry in y. The transition's listener, the
     * child's w listener and the controller's f all record strings in told. The spring is placed
     * already at its rest, so the next frame ends it.
     */
    A_2 transitionEndingAt(float rest, ArrayList<String> told) {
        A_2 transition = new A_2();
        transition.B = 300;
        transition.listeners.add((sender, reversed) -> told.add("set " + reversed));
        u_2 child = new u_2();
        child.w = new u_2();
        child.w.listeners.add((sender, reversed) -> told.add("parent " + reversed));
        transition.children.add(child);
        transition.y.add("animator");
        r_2 controller = new r_2(transition);
        controller.a = 120;
        controller.f = () -> told.add("reset");
        animation.j.add(new q(controller));
        animation.l.i = rest;
        animation.b = rest;
        return transition;
    }

    @Test
    public void endBelowOneSeeksTheTransitionBackAndRunsTheEndAction() {
        ArrayList<String> told = new ArrayList<>();
        A_2 transition = transitionEndingAt(0, told);
        frame(0);
        frame(16);
        assertTrue(handler.b.isEmpty());
        // With rest 0, the controller's f runs first and then the child's w listener is told true.
        // The transition's own listener is not told.
        assertEquals(java.util.List.of("reset", "parent true"), told);
        // The play time becomes B, 300, y is cleared, and the first child's w link is dropped.
        assertEquals(300, transition.playTime);
        assertTrue(transition.y.isEmpty());
        assertEquals(null, transition.P(0).w);
    }

    @Test
    public void endAtOneTellsTheTransitionItEnded() {
        ArrayList<String> told = new ArrayList<>();
        A_2 transition = transitionEndingAt(1, told);
        frame(0);
        frame(16);
        // With rest 1, only the transition's own listener is told, with false, and y keeps its one
        // entry.
        assertEquals(java.util.List.of("set false"), told);
        assertEquals(1, transition.y.size());
    }
}
