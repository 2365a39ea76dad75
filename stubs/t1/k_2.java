// Stand-in for Material's ShapeAppearanceModel.Builder.
package t1;

import android.content.Context;

public final class k_2 {
    public final int shapeAppearance;
    public final int overlay;
    public final a_2 cornerSize;

    private k_2(int shapeAppearance, int overlay, a_2 cornerSize) {
        this.shapeAppearance = shapeAppearance;
        this.overlay = overlay;
        this.cornerSize = cornerSize;
    }

    public static k_2 a(Context context, int shapeAppearance, int overlay, a_2 cornerSize) {
        return new k_2(shapeAppearance, overlay, cornerSize);
    }

    public app.ui2.k_2 a() {
        // Ignores the stored values, which Material builds the model from.
        return new app.ui2.k_2();
    }
}
