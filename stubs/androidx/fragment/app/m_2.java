// Stand-in for an AndroidX fragment Runnable.
package androidx.fragment.app;

public interface m_2 extends Runnable {
}
