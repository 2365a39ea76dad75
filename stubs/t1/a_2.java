// Stand-in for Material's AbsoluteCornerSize.
package t1;

public final class a_2 {
    public final float size;

    public a_2(float size) {
        this.size = size;
    }
}
