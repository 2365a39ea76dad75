/*
 * A Drawable that fills its bounds with one rectangle painted from a shared ShapeDrawableState.
 * The colour comes from the state's colour list for the current drawable state, the alpha is
 * scaled by the state's alpha, and the paint style comes from the state.
 */
package app.ui2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Draws its bounds in its state's colour and alpha. */
public class g_2 extends Drawable {
    public final ShapeDrawableState state;
    public boolean i;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public g_2(ShapeDrawableState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        // With no colour list the fill is transparent. Otherwise the list's default colour is used
        // for drawable states the list does not cover.
        int colour = state.colors == null ? Color.TRANSPARENT : state.colors.getColorForState(getState(), state.colors.getDefaultColor());
        paint.setColor(colour);
        // The colour's own alpha is scaled by the state's alpha out of 255, using integer
        // division: colour alpha 200 with state alpha 128 gives 200*128/255 = 100.
        paint.setAlpha(Color.alpha(colour) * state.alpha / 255);
        paint.setStyle(state.paintStyle);
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha is stored in the state object, so any drawable sharing that state reads it on its
        // next draw.
        state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
