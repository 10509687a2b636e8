/*
 * Endlessly reads events via c and reports !t49.E(event) to updateTouchMode.
 */
package unnamed

suspend fun zk6.reference(updateTouchMode: (Boolean) -> Unit) {
    while (true) {
        val event = c(sv4.Initial)
        updateTouchMode(!t49.E(event))
    }
}
