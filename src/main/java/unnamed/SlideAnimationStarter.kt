/*
 * Animates the controller's offset to zero using a fixed animation spec.
 */
package unnamed

suspend fun SlideAnimationStarter(outer: SlideController) {
    val offset = outer.offset
    val target = 0.0f
    val spec = AnimationSpecFactory.createSpec(0.0f, 400.0f, 1, 0.5f)
    AnimationRunner.animateTo(offset, target, spec, true, null, 8)
}
