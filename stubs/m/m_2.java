// Stand-in for AndroidX AppCompat MenuBuilder (only its type is used).
package m;

public class m_2 {
}
