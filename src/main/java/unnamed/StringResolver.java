/*
 * Maps a string key to a ResolvedString through its single method.
 */
package unnamed;

public interface StringResolver {
    ResolvedString resolve(String key);
}
