/*
 * Receives an Event through its single callback method, onEvent.
 */
package unnamed;

public interface Listener {
    void onEvent(Event event);
}
