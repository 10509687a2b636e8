/*
 * Acquires a pool connection within a time limit, or yields null on timeout.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun LeasePool.acquireWithTimeout(timeoutMillis: Long): PooledConnection? {
    var connection: PooledConnection? = null
    withTimeoutOrNull(timeoutMillis) {
        connection = acquire()
    }
    return connection
}
