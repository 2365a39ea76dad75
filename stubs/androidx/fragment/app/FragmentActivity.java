// Stand-in for AndroidX FragmentActivity, on the platform Activity.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
