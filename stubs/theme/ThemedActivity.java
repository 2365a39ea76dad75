// Stand-in for AndroidX AppCompatActivity.
package theme;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

import g.E_2;

public class ThemedActivity extends FragmentActivity {
    /** The activity-result registry; results come back through it. */
    public final d.h m = new d.h(this);
    /** Numbers the registrations' keys. */
    public final AtomicInteger l = new AtomicInteger();
    private E_2 delegate;

    /** The one delegate that holds this activity's action bar. */
    public E_2 r() {
        if (delegate == null) {
            delegate = new E_2(this);
        }
        return delegate;
    }

    @Override
    public void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
        r().b();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!m.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
