// Stand-in for com.google.android.gms.ads.MobileAds of the Google Mobile Ads SDK: initialization,
// plus the stand-in's switch that makes ad loads fail. Nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /** While true, every ad load answers onAdFailedToLoad with a no-fill error. */
    public static volatile boolean failLoads;

    private MobileAds() {}

    /** Answers the listener on the main looper; there are no mediation adapters to start. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) return;
        StandInFullScreenAd.post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
    }
}
