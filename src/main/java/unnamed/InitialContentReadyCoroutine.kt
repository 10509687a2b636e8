package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The subscription banner's effect, launched keyed on the banner's index and the two carousel
 * states: once the carousel is focused and the subscription promo is completed, the banner's
 * content is ready, so a modal still shown over it is closed and the latest dismiss callback runs.
 */
class InitialContentReadyCoroutine(
    private val isModalVisible: MutableState<Boolean>,
    @Suppress("unused") private val index: Int,
    private val isCarouselFocused: State<Boolean>,
    private val isSubscriptionPromoCompleted: State<Boolean>,
    private val latestOnModalDismiss: State<Function0<*>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : HubEffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (!isCarouselFocused.value || !isSubscriptionPromoCompleted.value) {
            return
        }
        if (isModalVisible.value) {
            isModalVisible.value = false
            latestOnModalDismiss.value.invoke()
        }
    }
}
