package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Kotlin collection functions (CollectionsKt) under the short name the screens call them by. */
public final class bm0 {

    private bm0() {
    }

    /** first + second as a new list. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List Q0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    /** The first count elements. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List Y0(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    /** toList(). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List c1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableSet(): keeps the first occurrence of each element, in order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Set f1(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** sortedWith(comparator): a new list in the comparator's order (stable). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List X0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** firstOrNull(): the first element of the list, or null when it is empty. */
    public static Object E0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** asSequence(): a lazy sequence over the iterable. */
    public static <T> hm0<T> v0(Iterable<? extends T> iterable) {
        return new hm0<>((Iterable<T>) iterable);
    }

    /** minus(element): a new list without the first occurrence of element. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List N0(Iterable iterable, Object element) {
        return CollectionsKt.minus(iterable, element);
    }

    /** plus(element): a new list with element at the end. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List R0(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    /** sorted(): a new list in natural order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List W0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** toSet(): the distinct elements, in first-seen order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Set g1(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
