package unnamed

import android.app.Activity

// Shows the rewarded unlock ad and reports the outcome; on EARNED the country is unlocked only once the session store confirms it.
internal suspend fun ConnectViewModel.unlockRewardCoroutine(
  countryCode: String,
  onOutcome: (UnlockState) -> Unit,
  activity: Activity,
  torrivoUserId: String
) {
  // Any throw from the ad call is mapped to FAILED, so it ends in an outcome instead of
  // propagating.
  val outcome =
    try {
      rewardedAdManager.showRewardedUnlockAd(activity, torrivoUserId = torrivoUserId, countryCode = countryCode)
    } catch (_: Throwable) {
      RewardResult.FAILED
    }
  when (outcome) {
    RewardResult.EARNED -> {
      // Without confirmation the unlock is reported as pending.
      if (sessionRepository.awaitSessionEmail(countryCode)) {
        // The country is set before UNLOCKED is reported.
        setCountry(countryCode)
        onOutcome(UnlockState.UNLOCKED)
      } else {
        onOutcome(UnlockState.PENDING)
      }
    }
    RewardResult.DISMISSED -> onOutcome(UnlockState.DISMISSED)
    // FAILED and UNAVAILABLE both reach the caller as UNAVAILABLE.
    RewardResult.FAILED, RewardResult.UNAVAILABLE -> onOutcome(UnlockState.UNAVAILABLE)
  }
}
