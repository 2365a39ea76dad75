package X;

/** A spring's state: a the value, b the velocity. */
public final class c_2 {
    public float a;
    public float b;
}
