package W1;

import kotlinx.coroutines.internal.Symbol;

public abstract class a_2 {
    /** Marker standing in for a null value. */
    public static final Symbol a;

    static {
        // Built once during class initialization; every reference shares this single instance.
        a = new Symbol("NULL");
    }
}
