/*
 * Publishes the given failure event through the alert host's events.
 */
package unnamed

class EventForwardCoroutine(private val instance: AlertHost) {

    suspend operator fun invoke(event: FailureEvent) {
        instance.events.publish(event)
    }
}
