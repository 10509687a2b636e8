package unnamed;

import java.util.Iterator;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

/**
 * Kotlin's filter / filterNot over a sequence: keeps the items for which the predicate answers
 * sendWhen, lazily, each time the sequence is iterated.
 */
public final class RuleFilterFlow implements ItemSequence {
    public final Sequence source;
    public final boolean sendWhen;
    public final ValueFunction predicate;

    public RuleFilterFlow(Sequence source, boolean sendWhen, ValueFunction predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringSequence(source, sendWhen, item -> (Boolean) predicate.apply(item)).iterator();
    }
}
