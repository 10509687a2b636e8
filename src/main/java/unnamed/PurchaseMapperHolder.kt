package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The in-memory cache of mapped purchases of the current billing session, and the listeners told
 * when that session changes. A session change drops what was cached for another session.
 */
class PurchaseMapperHolder {
    private val cache = ConcurrentHashMap<String, Pair<String?, Any>>()
    private val listeners = CopyOnWriteArrayList<(String?) -> Unit>()

    @Volatile
    var sessionId: String? = null
        private set

    fun addListener(listener: (String?) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (String?) -> Unit) {
        listeners.remove(listener)
    }

    fun put(key: String, value: Any) {
        cache[key] = sessionId to value
    }

    fun get(key: String): Any? = cache[key]?.takeIf { it.first == sessionId }?.second

    fun onSessionChanged(newSessionId: String?) {
        if (newSessionId == sessionId) return
        sessionId = newSessionId
        clear(newSessionId)
        for (listener in listeners) listener(newSessionId)
    }

    /** Drops every entry not of [keepSessionId]; a null keeps nothing. */
    fun clear(keepSessionId: String?) {
        val iterator = cache.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (keepSessionId == null || entry.value.first != keepSessionId) iterator.remove()
        }
    }
}
