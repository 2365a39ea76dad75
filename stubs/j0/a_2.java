// Stand-in for AndroidX's ViewModel creation helper.
package j0;

import androidx.lifecycle.T_2;
import androidx.lifecycle.V_2;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class a_2 {
    public static T_2 a(V_2 factory, KClass modelClass, e0.c_2 extras) {
        return factory.c(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
