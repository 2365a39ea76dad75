// Stand-in for Material's MaterialResources.
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class d_2 {
    public static ColorStateList m(Context context, TypedArray attributes, int index) {
        // Skips Material's AppCompat resource lookup.
        return attributes.getColorStateList(index);
    }
}
