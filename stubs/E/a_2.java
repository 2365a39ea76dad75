// Stand-in for AndroidX ContextCompat.getDrawable.
package E;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    /**
     * Unlike ContextCompat, no older-API fallback.
     */
    public static Drawable b(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }
}
