/*
 * Queue of QueuedTask items backed by a LinkedList, with every Queue and Collection method
 * forwarded to that list. Only add applies ordering: category-3 tasks are kept in descending
 * weight, ties are broken by ascending sequence, and all other tasks are appended at the tail.
 * offer and addAll append straight to the list without this ordering. Removal takes from the head,
 * so the heaviest category-3 task leaves before lighter ones queued behind it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Queue;

public final class PriorityLinkedQueue extends DelegatingCollection implements Queue, Collection {
    public final LinkedList items = new LinkedList();

    @Override
    public final Object delegate() {
        return this.items;
    }

    @Override
    public final boolean add(Object obj) {
        QueuedTask task = (QueuedTask) obj;
        // Only category 3 goes through the ordered insert; any other category goes straight to the
        // end.
        boolean z = task.category == 3;
        LinkedList linkedList = this.items;
        if (z) {
            // Inserts by weight and sequence, shifting displaced entries towards the tail
            ListIterator listIterator = linkedList.listIterator();
            // Carries the task to place down the list and swaps it into the first category-3 slot
            // it outranks, then carries the displaced entry on. Non-category-3 entries keep their
            // positions. Example: for [w5, X, w2], adding w3 passes w5 and X, takes w2's slot, and
            // carries w2 to the tail, giving [w5, X, w3, w2].
            while (listIterator.hasNext()) {
                QueuedTask existing = (QueuedTask) listIterator.next();
                if (existing.category == 3) {
                    double d = existing.weight;
                    double d2 = task.weight;
                    // On equal weight the task with the smaller sequence goes first, so an
                    // existing entry with a larger sequence is displaced.
                    if (d < d2 || (d == d2 && existing.sequence() > task.sequence())) {
                        listIterator.set(task);
                        task = existing;
                    }
                }
            }
            linkedList.add(task);
        } else {
            linkedList.add(task);
        }
        // Always reports success, since the list grows on every call.
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return this.items.addAll(collection);
    }

    @Override
    public final void clear() {
        this.items.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.items.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.items.containsAll(collection);
    }

    @Override
    public final Object element() {
        return this.items.element();
    }

    @Override
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }

    @Override
    public final boolean offer(Object obj) {
        return this.items.offer(obj);
    }

    @Override
    public final Object peek() {
        return this.items.peek();
    }

    @Override
    public final Object poll() {
        return this.items.poll();
    }

    @Override
    public final Object remove() {
        return this.items.remove();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.items.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.items.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final Object[] toArray() {
        return this.items.toArray();
    }

    @Override
    public final boolean remove(Object obj) {
        return this.items.remove(obj);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return this.items.toArray(objArr);
    }
}
