/*
 * Resets the app's stored state when the UserStatusMonitor fires its reset hook. performAppReset
 * runs clearWebDataAndReport inside a resetter transaction in APP_RESET mode. That step clears the
 * cache, the WebView cookies, the selected DNS provider and the run flags, and any result that is
 * not successful is published on resetFlow.
 */
package unnamed

import kotlinx.coroutines.delay

import android.util.Log
import android.webkit.CookieManager
import android.webkit.ValueCallback
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AppControlViewModel(
    val settings: EventBus,
    val resetter: SessionRepository2,
    val appRepository: DnsProviderManager,
    val appStateStore: MutexedSyncRunner,
    resetHook: UserStatusMonitor,
) : ViewModel() {
    /**
     * With a replay of one, a collector that subscribes after a failed reset still receives that
     * latest result.
     */
    val resetEvents = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 1)
    val resetFlow: SharedFlow<Any> = resetEvents.asSharedFlow()

    init {
        resetHook.onReset = ::performAppReset
    }

    /**
     * Each step runs in its own try, so one failure does not skip the rest; every error is
     * gathered and thrown together as one ActivationException at the end.
     */
    suspend fun clearWebDataAndReport() {
        val errors = ArrayList<Throwable>()
        try {
            (settings as EventBusImpl).clearCache()
        } catch (e: Throwable) {
            errors.add(e)
        }
        delay(100L)
        try {
            val cookieManager = CookieManager.getInstance()
            // Suspends until the removeAllCookies callback has flushed; a synchronous throw
            // resumes with failure and lands in the outer catch.
            suspendCoroutine<Unit> { continuation ->
                try {
                    cookieManager.removeAllCookies(ValueCallback<Boolean> {
                        cookieManager.flush()
                        continuation.resume(Unit)
                    })
                } catch (e: Throwable) {
                    continuation.resumeWith(Result.failure(e))
                }
            }
        } catch (e: Throwable) {
            errors.add(e)
        }
        try {
            deleteStoredApp()
        } catch (e: Throwable) {
            errors.add(e)
        }
        try {
            appStateStore.hasRun = false
            appStateStore.hasRunForced = false
            appStateStore.runForced()
        } catch (e: Throwable) {
            errors.add(e)
        }
        if (errors.isNotEmpty()) throw ActivationException(errors)
    }

    suspend fun performAppReset(session: Session2) {
        val result = resetter.runTransaction(session, ActivationMode.APP_RESET, ::clearWebDataAndReport)
        if (!result.isSuccessful()) resetEvents.tryEmit(result)
        if (result.errors.isNotEmpty()) {
            Log.e(TAG, "Persisted app reset failed closed with ${result.errors.size} error(s)", result.errors.first())
        }
    }

    suspend fun deleteStoredApp() {
        val servers = appRepository.getProviderSelection()
        val provider = servers.provider
        val serverName = servers.name
        // With no provider selected there is nothing to delete; getOrThrow turns a failed Result
        // into an error the caller collects.
        if (provider == null) return
        appRepository.applyProviderSettings(provider, false, serverName).getOrThrow()
    }

    companion object {
        private const val TAG = "AppControlViewModel"
    }
}
