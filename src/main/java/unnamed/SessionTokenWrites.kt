package unnamed

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

/*
 * The names that SaveAccessTokenCoroutine (SessionRepository2.saveSession) stores a rotated access token with.
 */

/** The session repository's lock: the mutex that its session transitions hold. */
internal val SessionRepository2.lock: Mutex
    get() = mutex

/** The session generation, bumped by every applied session change (updateIfGeneration reads it). */
internal val SessionRepository2.generation: AtomicLong
    get() = sessionGeneration

/** Edits of a preferences DataStore. */
object PreferenceStores {
    /** Applies [transform] to [store] in one edit, as DataStore's edit does. */
    suspend fun update(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(transform)
}

/** The edit that stores [token] as the access token, or removes the key when it is null. */
class StoreTokenAction(
    private val token: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        if (token != null) preferences[PreferenceKeys.ACCESS_TOKEN] = token else preferences.remove(PreferenceKeys.ACCESS_TOKEN)
    }
}

/** Records the outcome of a session write in the session's event log: a failure is logged. */
fun GooglePlayBillingManager.record(outcome: Result<Any?>) {
    outcome.exceptionOrNull()?.let { Log.e("SessionRepository", "Session write failed: ${it.message}", it) }
}
