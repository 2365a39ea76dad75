package E0;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

/** View binding of the ad banner fragment. */
public final class n_2 {
    public final AdView f;

    public n_2(RelativeLayout root, AdView adView) {
        this.f = adView;
    }
}
