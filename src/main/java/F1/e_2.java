package F1;

import android.view.Choreographer;

/**
 * Three values: the main screen's buttons (d Help, b Settings, c Start), or the frame callback's
 * provider (b the dispatcher, c the Choreographer, d the callback).
 */
public final class e_2 {
    public final Object b;
    public final Object c;
    public final Object d;

    public e_2(Object d, Object b, Object c, int unused) {
        this.d = d;
        this.b = b;
        this.c = c;
    }

    public e_2(E0.m_2 dispatcher) {
        this.b = dispatcher;
        this.c = Choreographer.getInstance();
        this.d = new X.a_2(this);
    }
}
