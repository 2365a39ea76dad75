// Stand-in for AndroidX SimpleArrayMap, on the JDK's HashMap.
package s;

import java.util.HashMap;

public final class l_2 extends HashMap<Object, Object> {
}
