/*
 * Adds no members and only gives DensityModifierNode implementers an extra type.
 */
package unnamed;

public interface MarkerInterface extends DensityModifierNode {
}
