package unnamed

/** A composable block written in Kotlin for TutorialScreens: [content] is the compiled composable lambda. */
interface ComposableBlock {
    val content: Any
}
