/*
 * Wraps a call to the text field scope's update as a suspend block.
 */
package unnamed

internal fun withScopeAction(scope: TextFieldScope): suspend () -> Unit = {
    scope.update()
}
