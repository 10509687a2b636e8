package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** buildList's builder: elements are added in order, build() gives a read-only list of them. */
public final class ListAccumulator {
    private final ArrayList<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }

    public List build() {
        return Collections.unmodifiableList(items);
    }
}
