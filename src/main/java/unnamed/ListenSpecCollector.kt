/*
 * Collects listen.flow(spec) into a ListenCallback built from listener and spec.
 */
package unnamed

suspend fun ListenSpecCollector(listen: ThisListen, spec: Spec, listener: Listener) {
    listen.flow(spec).collect(ListenCallback(listener, 6, spec))
}
