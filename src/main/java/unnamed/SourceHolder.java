/*
 * Holds one EventBus and rejects null with a NullPointerException when constructed.
 */
package unnamed;

public final class SourceHolder {
    public SourceHolder(EventBus eventBus) {
        if (eventBus == null)
            throw new NullPointerException();
        this.source = eventBus;
    }

    public final EventBus source;
}
