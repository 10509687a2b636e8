package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

/** The state of the sites screen's bottom sheets: rememberModalBottomSheetState(skipPartiallyExpanded = true). */
public final class Sheets {
    private Sheets() {
    }

    /** changed and defaults are in rememberModalBottomSheetState's layout (the value-change check stays default). */
    public static SheetState rememberState(int changed, int defaults, Composer composer) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, changed, defaults);
    }
}
