// Stand-in for an AndroidX emoji span (a marker span).
package Y;

public class x_2 {
}
