package unnamed;

import java.util.List;

/** Kotlin's shared empty list (emptyList()). */
public final class EmptyListHolder {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyListHolder() {
    }
}
