/*
 * Holds the Compose alignments, plus a snapshot mutation policy, as static fields. Each alignment
 * is wrapped in the project's box, vertical or horizontal alignment type, so screens read it
 * without going through Alignment.Companion.
 */
package unnamed.paywallkt;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.Alignment;
import unnamed.BoxAlignment;
import unnamed.HorizontalAlignment;
import unnamed.VerticalAlignment;

/** The alignments and the state equality policy of unnamed.Colors, typed as the paywall's screen file declares them. */
public final class Colors {
    /**
     * Box alignments place content on both axes. centerVertically and top below set only the
     * vertical position, and start and centerHorizontally set only the horizontal one, matching
     * the wrapper each is stored in.
     */
    public static final BoxAlignment center = new BoxAlignment(Alignment.Companion.getCenter());
    public static final BoxAlignment topStart = new BoxAlignment(Alignment.Companion.getTopStart());
    public static final BoxAlignment topCenter = new BoxAlignment(Alignment.Companion.getTopCenter());
    public static final BoxAlignment centerStart = new BoxAlignment(Alignment.Companion.getCenterStart());
    public static final BoxAlignment centerEnd = new BoxAlignment(Alignment.Companion.getCenterEnd());
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final VerticalAlignment top = new VerticalAlignment(Alignment.Companion.getTop());
    public static final HorizontalAlignment start = new HorizontalAlignment(Alignment.Companion.getStart());
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
    /**
     * This is not an alignment. The policy is read from unnamed.Colors when this class
     * initialises.
     */
    public static final SnapshotMutationPolicy defaultPolicy = unnamed.Colors.defaultPolicy;

    private Colors() {
    }
}
