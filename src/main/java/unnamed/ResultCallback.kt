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

/**
 * The outcome callback that a rule form hands to its submit (the one-domain forms' check, ValidationLambda, with the
 * domain and country; the add-rule form with its name, domains and country): it is called with the error message to
 * show under the fields (null: none). It is handed the form's
 * feedback, which it does not play; its kind (0 or 2) is the form's, and both do the same.
 */
class SubmitCallback(
    @Suppress("UNUSED_PARAMETER") feedback: FormFeedback,
    private val errorState: ScreenStates.ha4<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        errorState.value = message
    }
}
