package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** LocalDensity, under the names the decompiled screens read it by (wrap the consumed value with DensityScope.of). */
public final class LocalDensity {
    public static final ProvidableCompositionLocal density = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal h = density;

    private LocalDensity() {
    }
}
