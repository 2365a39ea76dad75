// Stand-in for AndroidX Transition: its listeners and the parent it was cloned from.
package z0;

import O.g_2;

import java.util.ArrayList;

public class u_2 {
    /** What a transition tells. */
    public interface Listener {
        void onTransitionEnd(u_2 transition, boolean reversed);
    }

    public u_2 w;
    public final ArrayList<Listener> listeners = new ArrayList<>();

    /** Tells the parent's listeners, then this one's, of the notification. */
    public void y(u_2 sender, g_2 notification, boolean reversed) {
        if (w != null) {
            w.y(sender, notification, reversed);
        }
        for (Listener listener : new ArrayList<>(listeners)) {
            notification.a(listener, sender, reversed);
        }
    }
}
