// Stand-in for AndroidX FragmentManagerViewModel.
package androidx.fragment.app;

import androidx.lifecycle.T_2;

public final class j0_2 extends T_2 {
    public final boolean stateAutomaticallySaved;

    public j0_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
