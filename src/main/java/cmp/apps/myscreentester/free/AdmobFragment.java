/*
 * Fragment that shows a banner ad: onCreateView inflates its layout and binds the root and the
 * AdView, onViewCreated requests an ad through that binding, and onDestroyView drops the binding.
 */
package cmp.apps.myscreentester.free;

import E0.n_2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class AdmobFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated relies on it being set.
     */
    public n_2 binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflated = inflater.inflate(R.layout.fragment_admob, container, false);
        AdView bannerAdView = ViewBindings.findChildViewById(inflated, R.id.adView);
        // A layout without the adView ID fails at once with its resource name, not later when the
        // ad is loaded.
        if (bannerAdView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(R.id.adView)));
        }
        // The cast requires the layout's root to be a RelativeLayout.
        RelativeLayout rootLayout = (RelativeLayout) inflated;
        this.binding = new n_2(rootLayout, bannerAdView);
        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
        return rootLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing it stops the fragment from holding views after they are destroyed.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        n_2 currentBinding = this.binding;
        // Throws if the view was already destroyed, since the ad is loaded through the binding.
        Intrinsics.checkNotNull(currentBinding);
        ((AdView) currentBinding.f).loadAd(adRequest);
    }
}
