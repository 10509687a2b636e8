/*
 * Diagnostic severity levels with fixed integer codes 0 to 2 in declaration order, returned by
 * getValue.
 */
package unnamed;

public enum Severity implements IntValue {
    WARNING(0),
    ERROR(1),
    HIDDEN(2);
    
    private final int value;

    private Severity(final int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
