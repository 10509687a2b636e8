package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * The edit block that SendJsonRequest hands to DataStore: stores json under the "json" key, or
 * removes the entry for a null json, as SemanticsJsonContinuation does. The trailing continuation
 * is the one a compiled suspend lambda is built with; it is not used.
 */
internal class SaveJsonAction(
    private val json: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(editor: MutablePreferences) {
        SemanticsJsonContinuation(json)(editor)
    }
}
