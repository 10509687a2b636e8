/*
 * Extension on ActionHandler that just calls its finish() method.
 */
package unnamed

internal fun ActionHandler.CallFinishAction() {
    finish()
}
