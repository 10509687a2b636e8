package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/** The iterator function Sequence.flatMap hands its flatten step (see x32): an iterable's iterator. */
public final class nw5 {
    /** { iterable -> iterable.iterator() }. */
    public static final Function1<Iterable<?>, Iterator<?>> s = Iterable::iterator;

    private nw5() {
    }
}
