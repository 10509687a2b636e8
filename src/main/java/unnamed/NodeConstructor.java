package unnamed;

import kotlin.jvm.functions.Function0;

/** A node constructor as the screens hold it for Composer.createNode. */
public interface NodeConstructor<T> extends ComposeNodeFactory<T> {
    static <T> NodeConstructor<T> of(Function0<T> factory) {
        return factory::invoke;
    }
}
