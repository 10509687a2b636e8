/*
 * Turns full-screen ad events into a single RewardResult for a suspended caller: failure resumes
 * with FAILED, dismissal with EARNED or DISMISSED, and both clear the manager's showing flag
 * first. Showing records the current time on the manager.
 */
package unnamed;

import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

public final class RewardedAdCallback extends FullScreenContentCallback {
    public final RewardedAdManager adManager;
    public final Ref.BooleanRef rewardEarned;
    public final CancellableContinuation<? super RewardResult> continuation;

    public RewardedAdCallback(RewardedAdManager adManager, Ref.BooleanRef rewardEarned, CancellableContinuation<? super RewardResult> continuation) {
        this.adManager = adManager;
        this.rewardEarned = rewardEarned;
        this.continuation = continuation;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.w("AdManager", "🎬 [Rewarded] onAdFailedToShowFullScreenContent: " + adError.getMessage());
        this.adManager.isShowingFullScreenAd.set(false);
        CancellableContinuation<? super RewardResult> continuation = this.continuation;
        // Skips resuming once the continuation is completed or cancelled, because resuming an
        // already resumed continuation throws.
        if (!continuation.isActive()) {
            return;
        }
        continuation.resumeWith(RewardResult.FAILED);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // rewardEarned is only read here and never set by this class, so its value at dismissal
        // decides between EARNED and DISMISSED.
        Log.d("AdManager", "🎬 [Rewarded] onAdDismissedFullScreenContent rewardEarned=" + this.rewardEarned.element);
        this.adManager.isShowingFullScreenAd.set(false);
        CancellableContinuation<? super RewardResult> continuation = this.continuation;
        if (!continuation.isActive()) {
            return;
        }
        continuation.resumeWith(this.rewardEarned.element ? RewardResult.EARNED : RewardResult.DISMISSED);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AdManager", "🎬 [Rewarded] onAdShowedFullScreenContent");
        long currentTimeMillis = System.currentTimeMillis();
        // The same timestamp goes into fallbackTime as a boxed Long and into recordRewardedShown.
        Long shownAt = currentTimeMillis;
        RewardedAdManager adManager = this.adManager;
        adManager.fallbackTime = shownAt;
        adManager.recordRewardedShown(currentTimeMillis);
    }
}
