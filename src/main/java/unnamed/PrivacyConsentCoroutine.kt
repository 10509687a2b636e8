package unnamed

import android.app.Activity
import android.util.Log
import com.torrivo.android.R
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun SessionViewModel.privacyConsentCoroutine(activity: Activity) {
    val ump = adManager
    // Returns without an error message when privacy options are unavailable.
    if (!ump.uiState.value.privacyOptionsAvailable) return
    // Resumes with a form error, or with null when no error occurred.
    val info = suspendCancellableCoroutine<ConsentFormError?> { cont ->
        val callback = ConsentCallback(ump, cont, 1)
        val consentInfo = ConsentInfoHolder.get(activity).formManager.get()
        ConsentThreads.ensureMainThread()
        val consentHelper = ConsentInfoHolder.get(activity).consentInformation.get()
        // Without consent information the callback is still posted, so the coroutine is resumed
        // rather than left suspended.
        if (consentHelper == null) {
            val handler = ConsentThreads.mainHandler
            val runnable = ConsentCallbackRunnable(callback, 0)
            handler.post(runnable)
        } else {
            // A pending form or status 2 selects the branches below. Status 2 is checked again
            // there so it gets its own callback code.
            val needsRequest = consentHelper.formLoader.pendingForm.get() != null || consentHelper.status() == 2
            if (!needsRequest) {
                val handler = ConsentThreads.mainHandler
                val runnable = ConsentCallbackRunnable(callback, 1)
                handler.post(runnable)
                // Only a request that was not started yet is reported in the log below
                var retryNotStarted = true
                // A retry starts only after an update has been requested and while no retry is
                // running. The flag is set under the lock before the request is queued, so a later
                // call finds it set.
                if (consentHelper.consentInfoUpdateHasBeenCalled()) {
                    var retryRequestIsInProgress: Boolean
                    synchronized(consentHelper.lock) {
                        retryRequestIsInProgress = consentHelper.retryRequestIsInProgress
                    }
                    if (!retryRequestIsInProgress) {
                        synchronized(consentHelper.lock) {
                            consentHelper.retryRequestIsInProgress = true
                        }
                        val holder = consentHelper.infoHolder
                        val parameters = consentHelper.requestParameters
                        val retryCallback = ConsentRunnable(11, consentHelper)
                        val retryErrorCallback = ConsentErrorRunnable(12, consentHelper)
                        val request = ConsentRequest(holder, activity, parameters, retryCallback, retryErrorCallback)
                        (holder.executor as Executor).execute(request)
                        retryNotStarted = false
                    }
                }
                // Both conditions are logged to show why no retry was queued.
                if (retryNotStarted) {
                    val updateCalled = consentHelper.consentInfoUpdateHasBeenCalled()
                    val inProgress: Boolean
                    synchronized(consentHelper.lock) {
                        inProgress = consentHelper.retryRequestIsInProgress
                    }
                    Log.w(
                        "UserMessagingPlatform",
                        "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled + ", retryRequestIsInProgress=" + inProgress
                    )
                } else return@suspendCancellableCoroutine
            } else if (consentHelper.status() == 2) {
                val handler = ConsentThreads.mainHandler
                val runnable = ConsentCallbackRunnable(callback, 2)
                handler.post(runnable)
            } else {
                val formValue = consentInfo.formReference
                val form = formValue.get()
                if (form == null) {
                    val handler = ConsentThreads.mainHandler
                    val runnable = ConsentCallbackRunnable(callback, 3)
                    handler.post(runnable)
                } else {
                    // The form gets the same callback, and ConsentTask is queued after the form is
                    // shown.
                    form.show(activity, callback)
                    val exec = consentInfo.executor
                    val execTask = ConsentTask(26, consentInfo)
                    exec.execute(execTask)
                }
            }
        }
    }
    // A null result leaves the settings state untouched. A null message falls back to the string
    // resource.
    if (info != null) {
        settingsState.update { copy(errorMessage = (info.message ?: context.getString(R.string.settings_privacy_open_error))) }
    }
}
