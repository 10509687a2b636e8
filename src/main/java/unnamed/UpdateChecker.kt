/*
 * Checks for app updates and publishes progress and results through a state flow. It resolves an
 * update state from the cached policy first, then from a remote policy if that arrives within the
 * timeout. A fetched policy and the check time are written to the data store. dismissUpdate
 * records the offered version so later checks skip it.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import com.torrivo.android.core.update.AppUpdatePolicy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.UpdateStates.resolveUpdateState

class UpdateChecker(
    val repository: CartRepository,
    val client: CartStore,
    private val cache: UpdateStateStore,
) {
    private val mutex = Mutex()
    private val stateFlow = MutableStateFlow(UpdateCheckState(isChecking = false, status = null, isUpToDateVisible = false))
    val state: StateFlow<UpdateCheckState> = stateFlow.asStateFlow()
    /**
     * hasChecked is read and set only under the mutex, so concurrent checkOnce calls start at most
     * one check.
     */
    private var hasChecked = false

    suspend fun checkOnce() {
        val shouldCheck = mutex.withLock {
            if (!hasChecked) {
                hasChecked = true
                true
            } else {
                false
            }
        }
        if (shouldCheck) {
            runCheck(force = true)
        }
    }

    suspend fun runCheck(force: Boolean) {
        stateFlow.update { it.copy(isChecking = true) }
        val appInfo = cache.appInfo()
        // The resolver's last applied version is the one whose optional update the user skipped
        // (dismissUpdate stores it), so a skipped version is not offered again.
        val skippedVersion = client.preferences.dataStore.data.first()[UpdatePreferenceKeys.DISMISSED_VERSION]
        val cachedPolicy = client.preferences.cachedPolicyJson.first()?.let(cache::parsePolicy)

        // The cached result is published before the network wait, and when nothing is cached this
        // sets status to null.
        updateState(cachedPolicy, appInfo.versionCode, skippedVersion)

        // Without a remote answer in time the cached policy stays in place.
        val remote = withTimeoutOrNull(2_500L) { UpdatePolicyFetchCoroutine() }?.let(cache::fetched)
        if (remote == null) {
            // Status is cleared only when neither a remote nor a cached policy exists, so
            // otherwise the cached result stays.
            if (cachedPolicy == null) {
                stateFlow.update { it.copy(status = null) }
            }
        } else {
            client.preferences.dataStore.edit {
                it[UpdatePreferenceKeys.CACHED_POLICY] = remote.rawPolicy
            }
            client.preferences.dataStore.edit {
                it[UpdatePreferenceKeys.LAST_CHECKED_AT] = System.currentTimeMillis()
            }

            updateState(remote.policy, appInfo.versionCode, skippedVersion)
        }
        // isUpToDateVisible becomes true on a forced check and then stays true on later runs.
        stateFlow.update { it.copy(isChecking = false, isUpToDateVisible = force || it.isUpToDateVisible) }
    }

    suspend fun dismissUpdate() {
        // Only a RetryState status can be dismissed, so any other status or null returns without
        // writing.
        val retrying = stateFlow.value.status as? RetryState ?: return
        client.preferences.dataStore.edit {
            it[UpdatePreferenceKeys.DISMISSED_VERSION] = retrying.release.versionCode
        }
        stateFlow.update { it.copy(status = null) }
    }

    fun updateState(policy: AppUpdatePolicy?, versionCode: Long, lastAppliedVersionCode: Long?) {
        stateFlow.update { existing ->
            existing.copy(status = policy?.let { resolveUpdateState(it, versionCode, lastAppliedVersionCode) })
        }
    }
}
