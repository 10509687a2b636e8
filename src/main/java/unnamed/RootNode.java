package unnamed;

/** The frame where a dispatched coroutine starts: a walk up the call chain stops here. */
public interface RootNode extends ParentNode {
}
