/*
 * Opens a DataStream for a resource at a given offset. onClose does nothing unless an implementer
 * overrides it.
 */
package unnamed;

import java.io.IOException;

public interface StreamOpener {
    DataStream open(ResourceRef resourceRef, long offset) throws IOException;

    default void onClose() {
    }
}
