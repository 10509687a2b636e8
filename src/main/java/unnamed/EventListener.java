/*
 * Contract for a listener that receives each ListenerEvent through one dispatch method.
 */
package unnamed;

public interface EventListener {
    void dispatch(ListenerEvent event);
}
