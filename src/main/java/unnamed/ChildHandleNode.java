package unnamed;

/** The link from a cancellable continuation to its parent job; node is null once disposed. */
public final class ChildHandleNode {
    public volatile Object node;

    public ChildHandleNode(Object node) {
        this.node = node;
    }

    public void dispose() {
        node = null;
    }
}
