/*
 * Checked exception that carries only a message, so callers must catch it or declare it.
 */
package unnamed;

public final class ConfigurationException extends Exception {
    public ConfigurationException(String message) {
        super(message);
    }
}
