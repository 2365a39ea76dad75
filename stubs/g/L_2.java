// Stand-in for AndroidX ToolbarActionBar: the title and the options menu on a Toolbar.
package g;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class L_2 extends P0.a_2 {
    /** Fills the toolbar's menu from the activity's options menu. */
    public final Runnable k;

    public L_2(Toolbar toolbar, CharSequence title, z_2 windowCallback) {
        Window.Callback callback = windowCallback.callback;
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(item -> callback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
        this.k = () -> {
            Menu menu = toolbar.getMenu();
            menu.clear();
            if (callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)) {
                callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
            }
        };
    }
}
