package unnamed

import androidx.compose.runtime.State

/** A read-only State as the screens declare it (animated values, remembered states). */
interface ValueState : State<Any?>
