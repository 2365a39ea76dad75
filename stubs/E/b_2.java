// Stand-in for AndroidX ContextCompat.getColor.
package E;

import android.content.Context;

public final class b_2 {
    /**
     * Unlike ContextCompat, no pre-API-23 fallback.
     */
    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
