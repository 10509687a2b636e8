package unnamed

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState as ConstraintState
import androidx.work.impl.model.WorkSpec

internal class ConstraintsChangedLogger(private val workSpec: WorkSpec) : suspend (ConstraintState) -> Unit {
    /**
     * The new state is ignored; only the work spec is logged.
     */
    override suspend fun invoke(state: ConstraintState) {
        Logger.get().debug(
            ConstraintTags.TAG,
            "Constraints changed for $workSpec"
        )
    }
}
