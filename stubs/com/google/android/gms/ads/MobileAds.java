// Stand-in for Google Mobile Ads' MobileAds: a plain stand-in, no ad service or network.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
