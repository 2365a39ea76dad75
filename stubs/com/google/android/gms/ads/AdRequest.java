// Stand-in for Google Mobile Ads' AdRequest: a plain stand-in, no ad service or network.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
