/*
 * The same forwarding as AsyncImage.load, to RemoteImage.show, under the name the sources section
 * uses, so both callers share one image routine.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function1;

/** coil's AsyncImage as the sources section calls it (see RemoteImage). */
public final class AsyncImages {
    private AsyncImages() {
    }

    /**
     * Nothing is checked or changed here, so any null or wrong-typed argument surfaces inside
     * RemoteImage.show.
     */
    public static void asyncImage(Object model, String contentDescription, Modifier modifier, Object transform, Painter placeholder,
            Painter error, Function1 onSuccess, Function1 onError, ContentScale contentScale, Composer composer, int changed, int defaults) {
        RemoteImage.show(model, contentDescription, modifier, transform, placeholder, error, onSuccess, onError, contentScale, composer,
                changed, defaults);
    }
}
