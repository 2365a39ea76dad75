/*
 * Static helpers that build a string by plainly concatenating two or three parts.
 */
package app.util;

/** String joining helpers. */
public final class StringUtils {
    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
