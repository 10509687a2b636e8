package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import java.util.Collections;
import java.util.Map;

/** The alignment lines of a layout that reports none. */
public final class EmptyAlignmentLines {
    public static final Map<AlignmentLine, Integer> INSTANCE = Collections.emptyMap();

    private EmptyAlignmentLines() {
    }
}
