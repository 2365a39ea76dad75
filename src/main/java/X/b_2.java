package X;

import E0.m_2;

import java.util.ArrayList;

import s.l_2;

public final class b_2 {
    /** One instance per thread. */
    public static final ThreadLocal f = new ThreadLocal();
    public final l_2 a;
    public final ArrayList b;
    public final m_2 c;
    public F1.e_2 d;
    /**
     * Set when an entry of b is nulled; doFrame then sweeps the nulls and clears it.
     */
    public boolean e;

    public b_2() {
        this.a = new l_2();
        this.b = new ArrayList();
        this.c = new m_2(this);
        this.d = null;
        this.e = false;
    }
}
