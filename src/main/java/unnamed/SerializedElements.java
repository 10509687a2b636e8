package unnamed;

import java.io.Serializable;

public final class SerializedElements implements Serializable {
    private static final long serialVersionUID = 0;
    private final ContextChain[] elements;

    public SerializedElements(ContextChain[] elements) {
        this.elements = elements;
    }

    /**
     * Deserialization returns the chain rebuilt by adding elements to the empty chain in array
     * order, not this holder. An empty array yields EmptyContextChain.INSTANCE.
     */
    private final Object readResolve() {
        ContextChain[] parts = this.elements;
        ContextChain _elements = EmptyContextChain.INSTANCE;

        for (ContextChain it : parts) {
            _elements = _elements.plus(it);
        }

        return _elements;
    }
}
