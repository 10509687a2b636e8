package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/** Modifier.testTag under the name the connection hub calls it by. */
public final class TestTags {

    private TestTags() {
    }

    /** Modifier.testTag(tag): lets tests find the element by tag. */
    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
