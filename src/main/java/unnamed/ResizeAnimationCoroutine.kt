/*
 * Animates the container's size toward the target size, using the owner's size animation spec.
 */
package unnamed

suspend fun resizeAnimationCoroutine(
    containerState: ContainerStateOfAnimation,
    targetSize: Long,
    owner: ExpandOwner
) {
    val sizeAnimatable = containerState.sizeAnimation
    val animationSpec = owner.sizeAnimationSpec
    sizeAnimatable.animateTo(SizeSpec(targetSize), animationSpec)
}
