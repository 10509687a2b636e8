/*
 * True only when both arguments are one instance that is neither kb1 nor e32.
 */
package unnamed

fun UpStreamFlowCheck(input: Any, currentDownStreamFlowState: Any): Boolean {
    val idleIntermediate = input === currentDownStreamFlowState
            && currentDownStreamFlowState !is kb1
            && currentDownStreamFlowState !is e32
    return idleIntermediate
}
