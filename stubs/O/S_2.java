// Stand-in for AndroidX ViewCompat's static map.
package O;

import java.util.WeakHashMap;

public final class S_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
