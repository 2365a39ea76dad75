// Stand-in for AndroidX Preconditions (argument checks).
package Z1;

public final class b_2 {
    public static void h(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns nothing; AndroidX's check returns the value.
     */
    public static void i(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }
}
