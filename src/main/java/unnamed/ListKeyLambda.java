package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The key or content type of an item of a lazy list, by index: with a key function, the function of
 * the item at that index; with variant 2, the content type of the home list's location rows.
 */
public final class ListKeyLambda implements Function1<Object, Object> {
    private final Function1 keyOf;
    private final int variant;
    private final List items;

    public ListKeyLambda(Function1 keyOf, List items) {
        this.keyOf = keyOf;
        this.variant = -1;
        this.items = items;
    }

    public ListKeyLambda(int variant, List items) {
        this.keyOf = null;
        this.variant = variant;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        Object item = items.get((Integer) index);
        if (keyOf != null) {
            return keyOf.invoke(item);
        }
        return variant == 2 ? "location" : null;
    }
}
