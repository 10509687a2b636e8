package unnamed;

import kotlin.sequences.Sequence;

/** A lazily iterated kotlin Sequence. */
public interface ItemSequence extends Sequence {
}
