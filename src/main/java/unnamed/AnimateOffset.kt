/*
 * Animates the owner's offset to the given target, and does nothing when the owner has no
 * animator.
 */
package unnamed

private suspend fun AnimateOffsetOwner.animateOffset(offset: Float) {
    val animator = offsetAnimator ?: return
    val spec = if (useDefaultSpec) androidx.compose.material3.a.f else animationSpec
    animator.animateTo(offset, spec)
}
