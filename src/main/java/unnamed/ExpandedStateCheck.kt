package unnamed

class ExpandedStateCheck {
    /**
     * Only Expanded counts; every other panel state returns false.
     */
    suspend operator fun invoke(it: PanelState) = it == PanelState.Expanded
}
