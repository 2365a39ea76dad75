// Stand-in for AndroidX Transition's TransitionNotification: what a transition tells its listeners.
package O;

import z0.u_2;

public interface g_2 {
    void a(u_2.Listener listener, u_2 transition, boolean reversed);
}
