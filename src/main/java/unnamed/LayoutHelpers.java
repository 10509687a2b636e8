package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import kotlin.jvm.functions.Function2;

/** SubcomposeLayout under the name the compiled code calls it by. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** SubcomposeLayout(modifier, measurePolicy): measurePolicy composes and measures the content per pass. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void layout(Modifier modifier, Function2 measurePolicy, Composer composer, int changed, int defaults) {
        SubcomposeLayoutKt.SubcomposeLayout(modifier, measurePolicy, composer, changed, defaults);
    }
}
