/*
 * A ConfigNode that can also hand back a ConfigValue through getSource.
 */
package unnamed;

public interface ConfigSource extends ConfigNode {
    ConfigValue getSource();
}
