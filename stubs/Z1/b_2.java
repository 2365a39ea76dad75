// Stand-in for Kotlin and AndroidX helpers (view lookup, argument checks, class references).
package Z1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class b_2 {
    public static View D(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void h(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void i(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static Class F(L1.d_2 classReference) {
        return classReference.a;
    }
}
