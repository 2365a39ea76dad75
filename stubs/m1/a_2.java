// Stand-in for a Material type (only the type is used).
package m1;

public class a_2 {
}
