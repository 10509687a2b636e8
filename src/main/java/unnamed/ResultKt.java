package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;
import dagger.hilt.EntryPoints;

/**
 * Kotlin's {@code Result.throwOnFailure}, Compose's {@code DrawScope.drawLayer} and Hilt's
 * {@code EntryPoints.get}, under the names the code calls them by.
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** Rethrows the exception that a coroutine was resumed with; any other result passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Draws a recorded graphics layer into the draw scope. */
    public static void drawLayer(DrawScope scope, GraphicsLayer layer) {
        GraphicsLayerKt.drawLayer(scope, layer);
    }

    /** The Hilt entry point of the given type, from the application's component. */
    public static Object resolveComponent(Object component, Class<?> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }

    /**
     * The divider between rows (the settings cases of ComposeBlockLambda): HorizontalDivider(modifier, thickness,
     * color) with a packed colour; a set bit of defaults leaves that argument to its default.
     */
    public static void divider(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        DividerComposables.divider(modifier, thickness, color, composer, changed, defaults);
    }
}
