/*
 * Advances every entry in the handler's list b by one step per display frame. doFrame skips
 * entries whose delayed start has not arrived and steps the rest through the object in their l
 * field. It then clamps and reports each value, and unregisters settled entries and notifies their
 * listeners. Finished entries are nulled in place during the walk and compacted afterwards.
 * doFrame reposts itself while any entry remains, so the frame loop stops on its own once the list
 * is empty.
 */
package X;

import E0.m_2;

import O.g_2;

import android.os.SystemClock;
import android.view.Choreographer;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

import z0.A_2;
import z0.q;
import z0.r_2;
import z0.t_2;
import z0.u_2;

public final class a_2 implements Choreographer.FrameCallback {
    public final F1.e_2 e;

    public a_2(F1.e_2 provider) {
        this.e = provider;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        m_2 dispatcher = (m_2) this.e.b;
        dispatcher.getClass();
        // Two clock reads are taken: uptimeMillis drives stepping and the h timestamps, while
        // uptimeMillis2 is used only for the delayed-start check.
        long uptimeMillis = SystemClock.uptimeMillis();
        b_2 handler = (b_2) dispatcher.e;
        handler.getClass();
        long uptimeMillis2 = SystemClock.uptimeMillis();
        int i = 0;
        ArrayList arrayList;
        while (true) {
            arrayList = handler.b;
            // The size is re-read on every pass, so entries appended by callbacks during this
            // frame are visited in the same frame.
            if (i >= arrayList.size()) {
                break;
            }
            e_2 animation = (e_2) arrayList.get(i);
            process:
            {
                // Null slots are finished entries waiting for compaction after the loop.
                if (animation != null) {
                    SimpleArrayMap startTimes = handler.a;
                    // A start time in map a means a delayed start; once it has passed, the entry
                    // is dropped from the map and stepping begins.
                    Long startTime = (Long) startTimes.getOrDefault(animation, null);
                    if (startTime != null) {
                        // Start is still delayed: leave this animation for a later frame.
                        if (startTime >= uptimeMillis2) {
                            break process;
                        }
                        startTimes.remove(animation);
                    }
                    long lastFrameTime = animation.h;
                    // An h of 0 marks an entry with no previous frame. This frame only records the
                    // time and reports the current b without stepping, so the first real step uses
                    // a true frame delta.
                    if (lastFrameTime == 0) {
                        animation.h = uptimeMillis;
                        float value = animation.b;
                        animation.b(value);
                    } else {
                        long deltaTime = uptimeMillis - lastFrameTime;
                        animation.h = uptimeMillis;
                        // Any m other than Float.MAX_VALUE is a pending replacement for l.i. The
                        // delta is split: the first half is stepped with the old i, then m is
                        // installed and reset, and the second half is stepped. With deltaTime 17,
                        // each half is 8 ms, because integer division drops the odd millisecond.
                        if (animation.m != Float.MAX_VALUE) {
                            f_2 spring = animation.l;
                            double d = spring.i;
                            double value = animation.b;
                            double velocity = animation.a;
                            long halfDelta = deltaTime / 2;
                            c_2 redPoint = spring.a(value, velocity, halfDelta);
                            f_2 spring2 = animation.l;
                            spring2.i = animation.m;
                            animation.m = Float.MAX_VALUE;
                            c_2 greenPoint = spring2.a(redPoint.a, redPoint.b, halfDelta);
                            animation.b = greenPoint.a;
                            animation.a = greenPoint.b;
                        } else {
                            c_2 state = animation.l.a(animation.b, animation.a, deltaTime);
                            animation.b = state.a;
                            animation.a = state.b;
                        }
                        // b is clamped to the range g..f before the settle test. For example, with
                        // g 0, f 1 and a step landing at 1.2, b becomes 1.
                        float current = animation.b;
                        float minValue = animation.g;
                        float raised = Math.max(current, minValue);
                        animation.b = raised;
                        float maxValue = animation.f;
                        float clamped = Math.min(raised, maxValue);
                        animation.b = clamped;
                        float currentVelocity = animation.a;
                        f_2 spring3 = animation.l;
                        spring3.getClass();
                        // The entry has settled only when |a| is below l.e and b lies within l.d
                        // of l.i. Then b snaps to l.i and a drops to zero.
                        boolean finished = Math.abs(currentVelocity) < spring3.e && Math.abs(clamped - ((float) spring3.i)) < spring3.d;
                        if (finished) {
                            animation.b = (float) animation.l.i;
                            animation.a = 0.0f;
                        }
                        // b is clamped again because the snapped l.i may lie outside g..f. The
                        // final value is reported on every frame, settled or not.
                        float settled = animation.b;
                        float lowered = Math.min(settled, maxValue);
                        animation.b = lowered;
                        float bounded = Math.max(lowered, minValue);
                        animation.b = bounded;
                        animation.b(bounded);
                        // A settled entry is removed from the thread's handler, which is created
                        // if absent. The entry leaves the delay map and is nulled rather than
                        // removed from the list, so this loop's indices stay valid, and flag e
                        // requests compaction.
                        if (finished) {
                            animation.e = false;
                            ThreadLocal threadLocal = b_2.f;
                            if (threadLocal.get() == null) {
                                threadLocal.set(new b_2());
                            }
                            b_2 currentHandler = (b_2) threadLocal.get();
                            currentHandler.a.remove(animation);
                            ArrayList callbacks = currentHandler.b;
                            int index = callbacks.indexOf(animation);
                            if (index >= 0) {
                                callbacks.set(index, null);
                                currentHandler.e = true;
                            }
                            // Resetting h to 0 makes a later restart begin with a non-stepping
                            // first frame.
                            animation.h = 0L;
                            animation.c = false;
                            int i2 = 0;
                            while (true) {
                                ArrayList listeners = animation.j;
                                if (i2 >= listeners.size()) {
                                    break;
                                }
                                if (listeners.get(i2) != null) {
                                    q listener = (q) listeners.get(i2);
                                    float endValue = animation.b;
                                    r_2 controller = listener.a;
                                    g_2 event = t_2.b;
                                    A_2 transition = controller.g;
                                    // An end value below 1.0 detaches w from transition entry 0,
                                    // calls F twice, stores the duration in controller.a and runs
                                    // controller.f if set. It then clears transition.y and fires
                                    // the detached entry with true. Otherwise transition.y fires
                                    // with false.
                                    if (endValue < 1.0f) {
                                        long duration = transition.B;
                                        u_2 first = transition.P(0);
                                        u_2 pending = first.w;
                                        first.w = null;
                                        transition.F(-1L, controller.a);
                                        transition.F(duration, -1L);
                                        controller.a = duration;
                                        androidx.fragment.app.m_2 endAction = controller.f;
                                        if (endAction != null) {
                                            endAction.run();
                                        }
                                        transition.y.clear();
                                        if (pending != null) {
                                            pending.y(pending, event, true);
                                        }
                                    } else {
                                        transition.y(transition, event, false);
                                    }
                                }
                                i2++;
                            }
                            ArrayList listeners = animation.j;
                            // Removal runs backwards, so deleting a slot never shifts slots still
                            // to be checked.
                            for (int size = listeners.size() - 1; size >= 0; size--) {
                                if (listeners.get(size) == null) {
                                    listeners.remove(size);
                                }
                            }
                        }
                    }
                }
            }
            i++;
        }
        // Nulled slots are compacted only after the walk, once indices no longer matter.
        if (handler.e) {
            for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                if (arrayList.get(size2) == null) {
                    arrayList.remove(size2);
                }
            }
            handler.e = false;
        }
        // While entries remain, the next frame callback is posted through handler.d, which is
        // built from handler.c on first need.
        if (arrayList.size() > 0) {
            if (handler.d == null) {
                handler.d = new F1.e_2(handler.c);
            }
            F1.e_2 provider = handler.d;
            ((Choreographer) provider.c).postFrameCallback((a_2) provider.d);
        }
    }
}
