package unnamed;

import android.util.Log;

public final class RewardedAdCallback extends vxa {
    public final RewardedAdManager adManager;
    public final if5 rewardEarned;
    public final mg0 continuation;

    public RewardedAdCallback(RewardedAdManager adManager, if5 rewardEarned, mg0 continuation) {
        this.adManager = adManager;
        this.rewardEarned = rewardEarned;
        this.continuation = continuation;
    }

    @Override
    public final void O(y6 adError) {
        Log.w("AdManager", "🎬 [Rewarded] onAdFailedToShowFullScreenContent: " + ((String) adError.s));
        this.adManager.isShowingFullScreenAd.set(false);
        mg0 continuation = this.continuation;
        if (!continuation.y()) {
            return;
        }
        continuation.b(RewardResult.FAILED);
    }

    @Override
    public final void M() {
        Log.d("AdManager", "🎬 [Rewarded] onAdDismissedFullScreenContent rewardEarned=" + this.rewardEarned.element);
        this.adManager.isShowingFullScreenAd.set(false);
        mg0 continuation = this.continuation;
        if (!continuation.y()) {
            return;
        }
        continuation.b(this.rewardEarned.element ? RewardResult.EARNED : RewardResult.DISMISSED);
    }

    @Override
    public final void Q() {
        Log.d("AdManager", "🎬 [Rewarded] onAdShowedFullScreenContent");
        long currentTimeMillis = System.currentTimeMillis();
        Long shownAt = currentTimeMillis;
        RewardedAdManager adManager = this.adManager;
        adManager.fallbackTime = shownAt;
        g53.S(adManager.scope, null, null, new ShownAtUpdater(adManager, currentTimeMillis, null), 3);
    }
}
