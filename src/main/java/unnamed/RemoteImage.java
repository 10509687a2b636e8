package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function1;

/** An image loaded from an address by the app's image loader (coil's AsyncImage, through SuggestedRulesParts.asyncImage). */
public final class RemoteImage {
    private RemoteImage() {
    }

    /** AsyncImage(model, contentDescription, modifier, placeholder, error, onSuccess, onError, contentScale); changed and defaults as compiled. */
    public static void show(Object model, String contentDescription, Modifier modifier, Object transform, Painter placeholder, Painter error,
            Function1 onSuccess, Function1 onError, ContentScale contentScale, Composer composer, int changed, int defaults) {
        SuggestedRulesParts.asyncImage(model, contentDescription, modifier, transform, placeholder, error, onSuccess, onError, contentScale,
                composer, changed, defaults);
    }
}
