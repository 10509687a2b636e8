package unnamed

/** What the tutorial gate decides (resolveGate): the tutorial was done before, is to be shown, or is skipped. */
enum class GateResult { Done, Show, Skip }

/**
 * What the tutorial gate decides from: whether this install was already in use before the gate first saw it
 * (SettingsRepository.readFirstSetting) and whether the tutorial was completed (AppPreferences.tutorialFlow).
 */
data class TutorialGateInput(@JvmField val existingInstall: Boolean, @JvmField val completed: Boolean)

/**
 * A completed tutorial stays done; an install that was in use before skips it; a new install is shown it.
 */
fun resolveGate(input: TutorialGateInput): GateResult = when {
    input.completed -> GateResult.Done
    input.existingInstall -> GateResult.Skip
    else -> GateResult.Show
}
