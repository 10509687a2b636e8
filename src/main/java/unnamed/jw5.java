package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin sequence terminal operations under the short name the compiled code calls them by. */
public final class jw5 {
    private jw5() {
    }

    /** toList(): the sequence's elements, in order. */
    public static <T> List<T> d0(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }

    /** toSet(): the sequence's distinct elements, in first-seen order. */
    public static <T> Set<T> e0(Sequence<? extends T> sequence) {
        return SequencesKt.toSet(sequence);
    }

    /** filterNot(predicate): the elements for which predicate is false, lazily. */
    public static <T> d32<T> c0(Sequence<? extends T> sequence, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return new d32<T>(sequence, false, predicate);
    }
}
