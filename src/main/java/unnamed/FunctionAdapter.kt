package unnamed

import kotlin.reflect.KFunction

/**
 * The bound references to the settings view model's switches that the settings rows hand on as a Function1
 * (viewModel::setShowDnsSettings and the like): one class for all of them, the case picks the setter (8: the DNS
 * toggle, 9: the connection overlay, 10: the ultimate theme). The screens build them as Kotlin builds a bound
 * reference, with the receiver, its class, the name and the JVM signature; the reference behind it is the real
 * one, so two adapters of the same setter on the same view model are equal.
 */
open class FunctionAdapter(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    receiver: Any?,
    @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String,
    @Suppress("UNUSED_PARAMETER") signature: String,
    @Suppress("UNUSED_PARAMETER") flags: Int,
    caseId: Int,
    private val reference: KFunction<Any?>,
) : ComposedContract, UnaryFunction, KFunction<Any?> by reference {
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, caseId: Int) :
        this(arity, receiver, owner, name, signature, flags, caseId, setterOf(receiver as SessionViewModel, caseId))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = (reference as (Boolean) -> Unit)(p1 as Boolean)

    override fun equals(other: Any?): Boolean = other is FunctionAdapter && other.reference == reference

    override fun hashCode(): Int = reference.hashCode()

    private companion object {
        fun setterOf(viewModel: SessionViewModel, caseId: Int): KFunction<Any?> = when (caseId) {
            8 -> viewModel::setShowDnsSettings
            9 -> viewModel::setShowConnectionOverlay
            10 -> viewModel::setUltimateTheme
            else -> error("no setter for case $caseId")
        }
    }
}

/** [FunctionAdapter] under the name the DNS group of the settings builds it by. */
class MethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, caseId: Int) :
    FunctionAdapter(arity, receiver, owner, name, signature, flags, caseId)
