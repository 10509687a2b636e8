/*
 * Awaits two matching source events in order, then switches the stage to Transition, but only if
 * it is still Tutorial.
 */
package unnamed

suspend fun TutorialTransitionContinuation(provider: TutorialController) {
    CollectionUtils2.awaitMatching(provider.source.events, AwaitReadyCondition(2, null))
    CollectionUtils2.awaitMatching(provider.source.events, AwaitDoneCondition(2, null))
    val stage = provider.stageHolder.stage
    if (stage.value == ScreenStage.Tutorial) {
        stage.update(ScreenStage.Transition)
    }
}
