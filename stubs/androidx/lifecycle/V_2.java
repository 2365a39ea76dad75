// Stand-in for AndroidX ViewModelProvider.Factory.
package androidx.lifecycle;

import kotlin.reflect.KClass;

public interface V_2 {
    T_2 b(Class modelClass);

    T_2 c(Class modelClass, e0.c_2 extras);

    T_2 e(KClass modelClass, e0.c_2 extras);
}
