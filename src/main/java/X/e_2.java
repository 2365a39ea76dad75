package X;

import java.util.ArrayList;

/** An animation that a spring drives; b(float) applies each value. */
public abstract class e_2 {
    /** Velocity, per second. */
    public float a;
    /** Value. */
    public float b;
    /** Running. */
    public boolean c;
    public boolean e;
    /** Highest value. */
    public float f = Float.MAX_VALUE;
    /** Lowest value. */
    public float g = -Float.MAX_VALUE;
    /** Time of the last frame, 0 before the first. */
    public long h;
    /** End listeners (z0.q). */
    public final ArrayList j = new ArrayList();
    public f_2 l;
    /** A pending new rest position; Float.MAX_VALUE for none. */
    public float m = Float.MAX_VALUE;

    public abstract void b(float value);
}
