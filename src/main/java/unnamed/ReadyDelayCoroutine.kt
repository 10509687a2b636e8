package unnamed

suspend fun readyDelayCoroutine(owner: OwnerHolder, onReady: Runnable) {
    val anim = owner.offsetAnimator
    // Moves the offset back to zero.
    anim.animateBy(0.0f - anim.offset)
    // Runs only after the offset animation returns, then onReady runs.
    owner.state.active.value = false
    onReady.run()
}
