package F;

/** View binding of the main screen: f the content's binding, g the toolbar. */
public final class j_2 {
    public final Object f;
    public final Object g;

    public j_2(Object root, Object content, Object toolbar, int unused) {
        this.f = content;
        this.g = toolbar;
    }
}
