/*
 * Per-thread registry read by a_2.doFrame: entry list b, delayed-start map a, lazily built frame
 * poster d, and flag e marking nulled slots.
 */
package X;

import E0.m_2;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class b_2 {
    /** One instance per thread. */
    public static final ThreadLocal f = new ThreadLocal();
    public final SimpleArrayMap a;
    public final ArrayList b;
    public final m_2 c;
    public F1.e_2 d;
    public boolean e;

    public b_2() {
        this.a = new SimpleArrayMap();
        this.b = new ArrayList();
        this.c = new m_2(this);
        this.d = null;
        this.e = false;
    }
}
