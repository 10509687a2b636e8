/*
 * Calls o07.z with logger.c and a ConnectEventsCollector built on this view model.
 */
package unnamed

suspend fun ConnectViewModel.reference() {
    o07.z(logger.c, ConnectEventsCollector(this, null))
}
