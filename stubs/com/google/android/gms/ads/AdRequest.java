// Stand-in for com.google.android.gms.ads.AdRequest of the Google Mobile Ads SDK: an ad request
// without targeting.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
