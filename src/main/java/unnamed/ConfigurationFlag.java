/*
 * Holds one final boolean; the two-argument form only null-checks the Configuration through
 * getClass() and stores nothing from it.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationFlag {
    public final boolean sizeFlag;

    public ConfigurationFlag(boolean sizeFlag) {
        this.sizeFlag = sizeFlag;
    }

    public ConfigurationFlag(boolean adjustViewBounds, Configuration configuration) {
        this(adjustViewBounds);
        configuration.getClass();
    }
}
