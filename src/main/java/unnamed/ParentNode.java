package unnamed;

/** A frame of a coroutine's call chain that knows the frame that called it (null at the top). */
public interface ParentNode {
    ParentNode parent();
}
