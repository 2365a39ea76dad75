// Stand-in for AndroidX Transition's notifications.
package z0;

import O.g_2;

public final class t_2 {
    /** The end notification. */
    public static final g_2 b = (listener, transition, reversed) -> listener.onTransitionEnd(transition, reversed);
}
