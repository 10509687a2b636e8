package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons under the short name the compiled code reads them by. */
public final class da0 {
    private da0() {
    }

    /** Icons.Filled.Warning: a country that is not offered, an error to retry. */
    public static ImageVector M() {
        return WarningKt.getWarning(Icons.Filled.INSTANCE);
    }
}
