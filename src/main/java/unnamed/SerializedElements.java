package unnamed;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SerializedElements implements Serializable {
    private static final long serialVersionUID = 0;
    private final CoroutineContext[] elements;

    public SerializedElements(CoroutineContext[] elements) {
        this.elements = elements;
    }

    /**
     * Deserialization returns the chain rebuilt by adding elements to the empty chain in array
     * order, not this holder. An empty array yields EmptyCoroutineContext.INSTANCE.
     */
    private final Object readResolve() {
        CoroutineContext[] parts = this.elements;
        CoroutineContext _elements = EmptyCoroutineContext.INSTANCE;

        for (CoroutineContext it : parts) {
            _elements = _elements.plus(it);
        }

        return _elements;
    }
}
