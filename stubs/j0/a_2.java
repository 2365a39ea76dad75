// Stand-in for AndroidX's ViewModel creation helper.
package j0;

import androidx.lifecycle.T_2;
import androidx.lifecycle.V_2;

public final class a_2 {
    public static T_2 a(V_2 factory, L1.d_2 modelClass, e0.c_2 extras) {
        return factory.c(modelClass.a, extras);
    }
}
