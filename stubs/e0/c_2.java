// Stand-in for AndroidX CreationExtras.
package e0;

import java.util.HashMap;

public class c_2 {
    public final HashMap<Object, Object> map = new HashMap<>();
}
