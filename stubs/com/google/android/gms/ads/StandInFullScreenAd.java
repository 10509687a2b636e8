// Stand-in for the loading and showing shared by the full-screen ads of the Google Mobile Ads SDK
// (InterstitialAd, RewardedAd): loads answer on the main looper, a show calls the full-screen
// callbacks in order (shown, the reward where there is one, dismissed), and an ad shows once.
// Nothing is fetched or drawn.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class StandInFullScreenAd {
    /** Runs task on the main looper, where the SDK answers its callbacks. */
    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private volatile FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Answers callback with ad, or with a no-fill error while MobileAds.failLoads is set. */
    protected static <T> void answerLoad(T ad, AdLoadCallback<T> callback) {
        boolean fail = MobileAds.failLoads;
        post(() -> {
            if (fail) {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", AdError.SDK_DOMAIN));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    /** Shows the ad: reward, if not null, runs between the shown and dismissed callbacks. */
    protected void showFullScreen(Activity activity, Runnable reward) {
        boolean again;
        synchronized (this) {
            again = shown;
            shown = true;
        }
        post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (again) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad has already been shown.", AdError.SDK_DOMAIN));
                }
                return;
            }
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (reward != null) reward.run();
            callback = fullScreenContentCallback;
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
