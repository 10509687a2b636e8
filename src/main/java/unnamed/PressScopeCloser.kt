/*
 * Closes the given press scope when run and ignores the coroutine scope it receives.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class PressScopeCloser(private val pressScope: DensityDelegate) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pressScope.close()
    }
}
