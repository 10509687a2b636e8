/*
 * Reports true once a progress value reaches 1.0 or more.
 */
package unnamed

class FullProgressCheck() {
    suspend operator fun invoke(progress: Float): Boolean = progress >= 1.0f
}
