/*
 * Declaration modifiers with fixed integer codes 0 to 3 in declaration order, returned by
 * getValue.
 */
package unnamed;

public enum Modality implements IntValue {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);
    
    private final int value;

    private Modality(final int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
