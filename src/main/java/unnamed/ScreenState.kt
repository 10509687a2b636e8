package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The one state object behind the names the Java screens give Compose's State and MutableState:
 * it reads and writes the real snapshot state it wraps, so a read in composition is observed as
 * the wrapped state's own. A state that only reads (collectAsState, an animation) refuses writes.
 *
 * The names are nested in [ScreenStates], and a Java file reaches one by a single-type import
 * (`import unnamed.ScreenStates.BooleanState;`): Kotlin code keeps its own typealiases of some of
 * the same names (ComposeTypes.kt).
 */
class ScreenState(private val state: State<Any?>) :
    ScreenStates.BooleanState<Any?>, ScreenStates.ha4<Any?>, ScreenStates.MutableValueState,
    ScreenStates.MutableBoolState<Any?>, ScreenStates.WritableState<Any?>, ScreenStates.a13<Any?>, ValueState, ReadableState {

    override var value: Any?
        get() = state.value
        set(next) {
            @Suppress("UNCHECKED_CAST")
            (state as? MutableState<Any?> ?: error("read-only state")).value = next
        }

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }

    override fun equals(other: Any?): Boolean = other is ScreenState && other.state == state

    override fun hashCode(): Int = state.hashCode()

    companion object {
        /** The given state under the screens' names; one already wrapped is handed back. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(state: State<*>): ScreenState = state as? ScreenState ?: ScreenState(state as State<Any?>)
    }
}

/** Compose's State and MutableState under the names the Java screens give them (ScreenState implements each). */
object ScreenStates {
    /** A remembered flag or value that a screen reads and writes. */
    interface BooleanState<T> : MutableState<T>, ComposeStateGetter<T>

    /** A state that a screen only reads. */
    interface ComposeStateGetter<T> : State<T>

    /** A remembered value that a screen reads and writes (the same object other screens name BooleanState). */
    interface ha4<T> : MutableState<T>, zf6<T>, BooleanState<T>

    /** A state that a screen only reads (the same object other screens name ComposeStateGetter). */
    interface zf6<T> : State<T>, ComposeStateGetter<T>

    /** A screen's collected or remembered value; it is also read as a ValueState. */
    interface MutableValueState : MutableState<Any?>, ValueState

    /** A remembered flag. */
    interface MutableBoolState<T> : MutableState<T>

    /** A remembered value that a screen writes. */
    interface WritableState<T> : MutableState<T>

    /** An animated value that a screen reads (an infinite transition's, dd1.i). */
    interface a13<T> : zf6<T>
}
