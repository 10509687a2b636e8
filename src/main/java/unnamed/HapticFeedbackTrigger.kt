package unnamed

internal fun HapticFeedbackTrigger.triggerIfEnabled(state: ComposeStateGetter<Boolean>) {
    // Fires only while the state is true.
    if (state.value) perform(4)
}
