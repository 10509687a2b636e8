/*
 * Passes a forward request to the handler's delegate and returns the delegate's result unchanged.
 */
package unnamed

suspend inline fun ForwardHandler.ForwardRequestCoroutine(request: ForwardRequest): Any?
{
    return delegate.handleForward(request)
}
