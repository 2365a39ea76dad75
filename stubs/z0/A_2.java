// Stand-in for AndroidX TransitionSet: its children, duration, animators and play time.
package z0;

import java.util.ArrayList;

public class A_2 extends u_2 {
    public long B;
    public final ArrayList<u_2> children = new ArrayList<>();
    public final ArrayList<Object> y = new ArrayList<>();
    public long playTime = -1;

    public u_2 P(int index) {
        return children.get(index);
    }

    /** Seeks to playTime, coming from lastPlayTime (-1 for none). */
    public void F(long playTime, long lastPlayTime) {
        this.playTime = playTime;
    }
}
