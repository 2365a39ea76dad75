// Stand-in for AndroidX AppCompatDelegate's static state.
package theme;

public abstract class ThemeRegistry {
    public static ThemeDelegate delegate;
}
