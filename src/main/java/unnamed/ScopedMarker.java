/*
 * A marker interface that adds no members to s01.
 */
package unnamed;

public interface ScopedMarker extends s01 {}
