/*
 * Holds the composition locals the screens read, for example through ComposerRuntime.consume. All
 * five density fields refer to one local, so reading any of them gives the same Density.
 */
package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/**
 * Composition locals the screens read: the density and material3's content color.
 */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal<Density> density = CompositionLocalsKt.getLocalDensity();
    /**
     * This and the next three fields copy density, so they are the same instance and compare equal
     * with ==.
     */
    public static final ProvidableCompositionLocal<Density> DENSITY = density;
    public static final ProvidableCompositionLocal<Density> LOCAL_DENSITY = density;
    public static final ProvidableCompositionLocal<Density> LocalDensity = density;
    public static final ProvidableCompositionLocal<Density> localDensity = density;
    /**
     * Consuming it yields the color from the nearest provider above the call site.
     */
    public static final ProvidableCompositionLocal<Color> LocalContentColor = ContentColorKt.getLocalContentColor();

    private CompositionLocals() {
    }
}
