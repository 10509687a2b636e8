package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow (what asStateFlow gives), so holders can hand out their state without its setter. */
class ReadOnlyState<T>(private val source: StateFlow<T>) : StateFlow<T> by source
