// Stand-in for an AndroidX AppCompat widget constant.
package widget;

public final class ThemeConstants {
    public static int themeValue;
}
