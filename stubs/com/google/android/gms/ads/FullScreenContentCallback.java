// Stand-in for com.google.android.gms.ads.FullScreenContentCallback of the Google Mobile Ads SDK:
// the events of a shown full-screen ad, given on the main thread.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}
}
