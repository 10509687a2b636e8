/*
 * Suspends until InitializationCallback resumes the continuation after ads setup, then runs the
 * manager's clear-state loop on the holder's dispatcher.
 */
package unnamed

import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun MobileAdsInitializer(manager: RewardedAdManager) {
    suspendCancellableCoroutine<Any?> { continuation ->
        MobileAds.a(manager.context, InitializationCallback(continuation, 1))
    }
    withContext(DispatcherHolder.dispatcher) {
        ClearStateLoopCoroutine(manager)
    }
}
