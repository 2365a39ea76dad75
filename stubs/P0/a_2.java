// Stand-in for a base that a built app merged: AndroidX ActionBar (M) and ViewDragHelper.Callback.
package P0;

import android.view.View;

public abstract class a_2 {
    /** Called before the action bar is dropped. */
    public void M() {
    }

    public boolean q0(View child, int pointerId) {
        return false;
    }

    public void S(View child, int activePointerId) {
    }

    public void T(int state) {
    }

    public void V(View child, float xvel, float yvel) {
    }

    public int B(View child) {
        return 0;
    }

    public int j(View child, int left) {
        return 0;
    }

    public int k(View child, int top) {
        return 0;
    }

    public void U(View child, int left, int top) {
    }
}
