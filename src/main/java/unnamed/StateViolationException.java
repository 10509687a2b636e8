/*
 * IllegalStateException subclass built from a message alone.
 */
package unnamed;

public final class StateViolationException extends IllegalStateException {
    public StateViolationException(String message) {
        super(message);
    }
}
