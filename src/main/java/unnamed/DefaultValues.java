/*
 * Exposes SpecDefaults.DEFAULT as the shared constant defaultSpec.
 */
package unnamed;

public interface DefaultValues {
    SpecDefaults defaultSpec = SpecDefaults.DEFAULT;
}
