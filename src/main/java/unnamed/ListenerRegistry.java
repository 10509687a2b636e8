/*
 * Adds and removes listeners by string key, on top of two base interfaces.
 */
package unnamed;

public interface ListenerRegistry extends RegistryBase, RegistryHandle {
    void addListener(String key, RegistryListener listener);

    void removeListener(String key, RegistryListener listener);
}
