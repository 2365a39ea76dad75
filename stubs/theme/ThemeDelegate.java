// Stand-in for an AndroidX AppCompat delegate type (only its type is used).
package theme;

public class ThemeDelegate {
}
