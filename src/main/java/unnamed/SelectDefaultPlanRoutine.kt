/*
 * If no entry in planChoices has the selected planId, the selection becomes defaultPlan's planId,
 * or null when there is no default. An empty list always resets the selection.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

public class SelectDefaultPlanRoutine(private val planChoices: List<GooglePlayPlanUiModel>,
        private val defaultPlan: GooglePlayPlanUiModel?, private val selectedPlanId: MutableState<PlanId?>) : suspend (CoroutineScope) -> Unit {
    public operator override suspend fun invoke(scope: CoroutineScope) {
        if (planChoices.none{
                it.planId == selectedPlanId.value
            }) {
            val defaultId: PlanId? = defaultPlan?.planId
            selectedPlanId.value = defaultId
        }
    }
}
