/*
 * Creates an IndicationInstance node for an InteractionOrigin; also re-declares hashCode.
 */
package unnamed;

public interface IndicationFactory {
    IndicationInstance createNode(final InteractionOrigin p0);
    
    @Override
    int hashCode();
}
