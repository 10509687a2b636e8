package unnamed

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
