// Stand-in for AndroidX PreferenceFragmentCompat: lists the screen's preferences, one row each.
package h0;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

public abstract class r_2 extends Fragment {
    public w_2 f;
    /** Set once a screen is there to show. */
    public boolean h;
    /** Set once the view is made. */
    public boolean i;
    /** Message 1 shows the screen. */
    public final Handler k = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            showScreen();
        }
        return true;
    });
    private LinearLayout list;

    public abstract void h(String rootKey);

    public Preference g(CharSequence key) {
        return f == null || f.g == null ? null : f.g.x(key);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f = new w_2(requireContext());
        // Passes no root key, where AndroidX reads one from the fragment's arguments.
        h((String) null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(list);
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (h) {
            showScreen();
        }
        i = true;
    }

    private void showScreen() {
        list.removeAllViews();
        // Lists only the screen's direct children, where AndroidX's adapter also lists those
        // inside nested groups.
        for (Preference preference : f.g.children) {
            list.addView(preference.row());
        }
    }
}
