/*
 * Checks that ShapeDrawableState works as the shared constant state of a drawable. newDrawable
 * gives a fresh g_2 on each call, which hands back the same state and paints its bounds in the
 * state's colour and alpha. The copy constructor carries every field across but gives the copy its
 * own Rect. Native graphics mode makes drawing write real pixels into the bitmap.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeDrawableStateTest {
    @Test
    public void newDrawableDrawsInTheStatesColourAndAlpha() {
        ShapeDrawableState state = new ShapeDrawableState(new k_2());
        state.colors = ColorStateList.valueOf(Color.GREEN);
        state.alpha = 128;
        g_2 drawable = (g_2) state.newDrawable();
        assertTrue(drawable.i);
        assertSame(state, drawable.getConstantState());
        // Each call builds a new drawable, so two calls never return the same instance.
        assertNotSame(drawable, state.newDrawable());
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // Bounds run from 2 to 6 on both axes, so pixel (3, 3) falls inside the drawn area and (8,
        // 8) falls outside it.
        drawable.setBounds(2, 2, 6, 6);
        drawable.draw(new Canvas(bitmap));
        int inside = bitmap.getPixel(3, 3);
        // Alpha 128 may come back as 127 or 129 after blending, hence the delta of 1.
        assertEquals(128, Color.alpha(inside), 1);
        assertEquals(255, Color.green(inside));
        // Nothing is drawn outside the bounds, so this pixel keeps the bitmap's initial value of
        // 0.
        assertEquals(0, bitmap.getPixel(8, 8));
    }

    @Test
    public void copyTakesEveryFieldAndItsOwnBounds() {
        ShapeDrawableState state = new ShapeDrawableState(new k_2());
        state.colors = ColorStateList.valueOf(Color.RED);
        state.bounds = new Rect(1, 2, 3, 4);
        state.alpha = 7;
        state.scale = 2f;
        state.width = 3f;
        state.mode = 4;
        state.offset = 5;
        state.level = 6f;
        state.paintStyle = Paint.Style.STROKE;
        ShapeDrawableState copy = new ShapeDrawableState(state);
        assertSame(state.shapeModel, copy.shapeModel);
        assertSame(state.colors, copy.colors);
        assertEquals(state.bounds, copy.bounds);
        // The Rect must be equal but not shared, so changing one state's bounds leaves the other's
        // alone.
        assertNotSame(state.bounds, copy.bounds);
        assertEquals(7, copy.alpha);
        assertEquals(2f, copy.scale, 0f);
        assertEquals(3f, copy.width, 0f);
        assertEquals(4, copy.mode);
        assertEquals(5, copy.offset);
        assertEquals(6f, copy.level, 0f);
        assertEquals(Paint.Style.STROKE, copy.paintStyle);
    }
}
