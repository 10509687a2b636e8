// Stand-in for com.google.android.gms.ads.rewarded.RewardItem of the Google Mobile Ads SDK: the
// reward an ad grants. The stand-in has no ad-unit settings, so it grants the default reward.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    RewardItem DEFAULT_REWARD = new RewardItem() {
        @Override public String getType() { return ""; }
        @Override public int getAmount() { return 0; }
    };

    String getType();

    int getAmount();
}
