package unnamed

internal fun HapticFeedbackTrigger.triggerIfEnabled(state: ComposeStateGetter) {
    // Fires only while state.active is true.
    if (state.active) perform(4)
}
