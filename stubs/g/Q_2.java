// Stand-in for AndroidX WindowDecorActionBar (only its type is checked).
package g;

public final class Q_2 extends P0.a_2 {
}
