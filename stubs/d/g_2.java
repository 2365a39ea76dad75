// Stand-in for AndroidX ActivityResultLauncher.
package d;

import android.app.Activity;
import android.content.Intent;

public final class g_2 {
    private final Activity activity;
    private final int requestCode;

    public g_2(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void a(Intent intent) {
        // Starts the intent directly, skipping any contract.
        activity.startActivityForResult(intent, requestCode);
    }
}
