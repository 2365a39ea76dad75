/*
 * Holds the shareable state behind a shape drawable: colour lists, tint, alpha, paint style,
 * numeric geometry values, a shape model and a provider. newDrawable wraps this state in a new g_2
 * and sets that object's i flag. The copy constructor gives a copy its own bounds Rect and shares
 * every other object reference with the source.
 */
package app.ui2;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeDrawableState extends Drawable.ConstantState {
    public ColorStateList colors = null;
    public ColorStateList altColors = null;
    public ColorStateList tintColors = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect bounds = null;
    public float scale = 1.0f;
    public float factor = 1.0f;
    public int alpha = 255;
    public float width = 0.0f;
    public float depth = 0.0f;
    public int mode = 0;
    public int offset = 0;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;
    public k_2 shapeModel;
    public m1.a_2 provider;
    public float level;

    public ShapeDrawableState(k_2 shapeModel) {
        this.shapeModel = shapeModel;
        provider = null;
    }

    @Override
    public final int getChangingConfigurations() {
        // Returning 0 reports that this state does not depend on any configuration change.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        g_2 drawable = new g_2(this);
        drawable.i = true;
        return drawable;
    }

    public ShapeDrawableState(ShapeDrawableState state) {
        shapeModel = state.shapeModel;
        provider = state.provider;
        level = state.level;
        colors = state.colors;
        altColors = state.altColors;
        tintMode = state.tintMode;
        tintColors = state.tintColors;
        alpha = state.alpha;
        scale = state.scale;
        offset = state.offset;
        factor = state.factor;
        width = state.width;
        depth = state.depth;
        mode = state.mode;
        paintStyle = state.paintStyle;

        // Bounds get a new Rect so that changing the copy's bounds leaves the source untouched;
        // null bounds stay null.
        if (state.bounds != null) {
            bounds = new Rect(state.bounds);
        }
    }

}
