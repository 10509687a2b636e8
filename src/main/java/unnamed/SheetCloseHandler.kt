package unnamed

import androidx.compose.runtime.MutableState

/**
 * What runs once the DoH sheet has slid away (SwitchedFunction's closing case): the saving and
 * connection-test flags are cleared and the sheet's owner is told it closed; [confirmed] is whether
 * it closed on a saved provider.
 */
class SheetCloseHandler(
    @JvmField val confirmed: Boolean,
    private val onClose: zf2,
    private val isSaving: MutableState<Any?>,
    private val isTestingConnection: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        isSaving.value = false
        isTestingConnection.value = false
        onClose.invoke()
    }
}
