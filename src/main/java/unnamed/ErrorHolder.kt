package unnamed

/**
 * A mutable box that a block writes and its caller reads afterwards, as Kotlin's
 * `kotlin.jvm.internal.Ref.ObjectRef` does for a captured `var`.
 */
class ErrorHolder {
    @JvmField
    var element: Any? = null

    override fun toString(): String = element.toString()
}
