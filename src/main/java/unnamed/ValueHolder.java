/*
 * Wraps one ValueDelegate in a final field and adds no further behavior.
 */
package unnamed;

public final class ValueHolder {
    public final ValueDelegate delegate;

    public ValueHolder(ValueDelegate valueDelegate) {
        this.delegate = valueDelegate;
    }
}
