/*
 * Subclass of NodeBase that holds a fixed NodeOwner and adds no behaviour.
 */
package unnamed;

public final class WrappedStateNode extends NodeBase {
    public final NodeOwner owner;

    public WrappedStateNode(NodeOwner owner) {
        this.owner = owner;
    }
}
