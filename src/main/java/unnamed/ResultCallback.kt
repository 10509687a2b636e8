package unnamed

/**
 * A sites rule form's save result, as the form's submit (ComposeLambda kind 3, a rule's edit, builds kind 1; kind 4,
 * a domain added to a group, builds kind 0) hands it to the view model's save: saved, it clears the form's shown
 * flag, which puts the form away; refused or failed, it hands the message to the form's onResult, which shows it
 * under the fields. Both kinds do the same.
 */
class ResultCallback(
    private val onResult: Function1<Any?, Any?>,
    private val shown: ScreenStates.BooleanState<Any?>,
    @JvmField val kind: Int,
) : (Boolean, String?) -> Unit {
    override fun invoke(saved: Boolean, message: String?) = p(saved, message)

    fun p(saved: Boolean, message: String?) {
        if (saved) shown.value = false else onResult(message)
    }
}
