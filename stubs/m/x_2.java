// Stand-in for AndroidX AppCompat MenuPresenter.Callback.
package m;

public interface x_2 {
    boolean n(m_2 menu);

    void a(m_2 menu, boolean allMenusAreClosing);
}
