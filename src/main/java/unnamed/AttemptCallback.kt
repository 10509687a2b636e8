package unnamed

/**
 * The view-model step that [SessionRepository2] runs when a sign-in attempt of [owner] starts
 * (index 0: loading, old message cleared) or ends (index 2: loading over).
 */
class AttemptCallback(private val owner: AuthenticationViewModel, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                owner.isLoading.value = true
                owner.errorFlow.value = null
            }
            2 -> owner.isLoading.value = false
            else -> throw IllegalArgumentException("No attempt step $index")
        }
    }
}
