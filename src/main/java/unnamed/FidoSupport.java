/*
 * Static setup creates a FeatureName for "FIDO" and an observable availability flag that starts as
 * false.
 */
package unnamed;

public final class FidoSupport {
    public static final ObservableValue fidoAvailable;

    static {
        int defaultValue = IntConstants.DEFAULT;
        Object[] emptyArray = ArrayConstants.EMPTY;
        new FeatureName("FIDO");
        fidoAvailable = new ObservableValue(Boolean.FALSE);
    }
}
