/*
 * Returns whatever VpnConnection.execute yields for the owner connection.
 */
package unnamed

class SuspendingRunCoroutine(
    private val owner: VpnConnection
) {
    suspend fun run(): Any? {
        return VpnConnection.execute(owner)
    }
}
