package W1;

import X1.q;

public abstract class a_2 {
    /** Marker standing in for a null value. */
    public static final q a;

    static {
        // Built once during class initialization; every reference shares this single instance.
        q symbol = new q("NULL", 0);
        a = symbol;
    }
}
