// Stand-in for an AndroidX ViewModel (a loader manager's).
package g0;

import androidx.lifecycle.T_2;

public final class b_2 extends T_2 {
}
