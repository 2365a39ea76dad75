// Stand-in for AndroidX Transition's SeekController.
package z0;

public final class r_2 {
    public final A_2 g;
    /** The current play time. */
    public long a;
    /** Run when the transition is seeked back to its start. */
    public androidx.fragment.app.m_2 f;

    public r_2(A_2 transition) {
        this.g = transition;
    }
}
