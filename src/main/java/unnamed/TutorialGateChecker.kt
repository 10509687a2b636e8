/*
 * Takes one value each from the tutorial-completion and server flows and hands them to the
 * settings, then resolves the gate from the first setting and whether the completion value is
 * non-null. The result is logged, and it is applied only if the gate state is still Undetermined
 * at that point.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.first

// Resolves the tutorial gate while it is still undetermined: the tutorial is shown, skipped or
// already completed.
internal suspend fun TutorialGateChecker(tracker: UserSessionTracker) {
        val completedFlag = tracker.provider.tutorialFlow.first()
        val hasServers = tracker.provider.servers.first()

        tracker.settings.applyIfChanged(hasServers, completedFlag != null)

        val gateInput = TutorialGateInput(tracker.settings.readFirstSetting(), completedFlag != null)
        val result = resolveGate(gateInput)
        Log.w("AcmeTutorialGate", "gate: $gateInput -> $result")
        // Checked after the suspending reads, so a gate state set elsewhere while this function
        // was waiting is not overwritten.
        if (tracker.gateState.value == TutorialGateState.Undetermined) {
            when (result) {
                GateResult.Done -> tracker.gateState.value = TutorialGateState.Completed
                GateResult.Show -> {
                    tracker.gateFlow.value = true
                    tracker.gateState.value = TutorialGateState.Pending
                }
                GateResult.Skip -> {
                    tracker.gateState.value = TutorialGateState.Completed
                    tracker.settings.runSettingsBlock()
                }
            }
        }
    }
