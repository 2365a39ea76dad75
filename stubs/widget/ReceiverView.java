// Stand-in for an AndroidX widget that takes content through the platform OnReceiveContentListener.
package widget;

import android.content.Context;
import android.view.View;

public class ReceiverView extends View {
    public ReceiverView(Context context) {
        super(context);
    }
}
