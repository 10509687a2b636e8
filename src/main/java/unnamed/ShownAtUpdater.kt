package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.edit

internal class ShownAtUpdater(
    private val manager: RewardedAdManager,
    private val shownAt: Long
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this with a trailing continuation, as a compiled suspend lambda is built. */
    constructor(manager: RewardedAdManager, shownAt: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(manager, shownAt)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }


    suspend fun run() {
        // Writes shownAt through the ad config data store's edit.
        manager.adConfig.dataStore.edit { it[AdConfigKeys.LAST_REWARDED_SHOWN_AT] = shownAt }
    }
}
