// Stand-in for Kotlin's StringsKt, under the short name a built app gives it.
package S1;

import kotlin.text.StringsKt;

public final class g_2 {
    public static int v0(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static boolean u0(String first, String second) {
        return StringsKt.equals(first, second, false);
    }
}
