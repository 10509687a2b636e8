// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd of the Google Mobile Ads SDK (see
// StandInFullScreenAd for how it loads and shows). Every show that gets as far as the ad grants the
// reward; as AdMob's server-side verification would, the reward then calls the app backend's
// verification callback (GET v1/rewards/admob-ssv) with the verification options given to the ad,
// at the base URL that the system property torrivo.baseUrl sets. Without that setting there is no
// verification server here, and no call is made.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInFullScreenAd;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class RewardedAd extends StandInFullScreenAd {
    private volatile ServerSideVerificationOptions serverSideVerificationOptions;

    private RewardedAd() {}

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        answerLoad(new RewardedAd(), callback);
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        serverSideVerificationOptions = options;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showFullScreen(activity, () -> {
            verifyReward();
            if (listener != null) listener.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
        });
    }

    /** Sends the verification callback for one granted reward, off the main thread. */
    private void verifyReward() {
        String base = System.getProperty("torrivo.baseUrl");
        ServerSideVerificationOptions options = serverSideVerificationOptions;
        if (base == null || options == null) return;
        String url = (base.endsWith("/") ? base : base + "/") + "v1/rewards/admob-ssv?user_id=" + encode(options.getUserId())
                + "&custom_data=" + encode(options.getCustomData()) + "&transaction_id=" + UUID.randomUUID();
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    connection.getResponseCode();
                } finally {
                    connection.disconnect();
                }
            } catch (IOException ignored) {
                // Like the SDK's server, the stand-in does not tell the app whether verification was delivered.
            }
        }, "rewarded-ssv").start();
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
