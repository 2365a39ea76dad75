// Stand-in for AndroidX ActivityResultRegistry, on the platform's startActivityForResult.
package d;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.b0_2;

import java.util.ArrayList;

public final class h {
    private final Activity activity;
    private final ArrayList<ActivityResultCallback> callbacks = new ArrayList<>();

    public h(Activity activity) {
        this.activity = activity;
    }

    /** Registers a callback; the launcher's request code is its place in the list. */
    public g_2 c(String key, Object owner, b0_2 contract, ActivityResultCallback callback) {
        callbacks.add(callback);
        return new g_2(activity, callbacks.size() - 1);
    }

    /** Hands a result to the callback registered under its request code; false when none is. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < 0 || requestCode >= callbacks.size()) {
            return false;
        }
        callbacks.get(requestCode).onActivityResult(new ActivityResult(resultCode, data));
        return true;
    }
}
