/*
 * Logs a debug line naming the WorkSpec whenever it is called with a new ConstraintsState; the
 * state's contents are not used.
 */
package unnamed

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.model.WorkSpec

internal class ConstraintsChangedLogger(private val workSpec: WorkSpec) : suspend (ConstraintsState) -> Unit {
    override suspend fun invoke(state: ConstraintsState) {
        Logger.get().debug(
            ConstraintTags.TAG,
            "Constraints changed for $workSpec"
        )
    }
}
