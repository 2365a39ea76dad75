// Stand-in for AndroidX CreationExtras (only its type is used).
package e0;

public class c_2 {
}
