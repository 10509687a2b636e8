package unnamed

/**
 * A composable block written in Kotlin for TutorialScreens: [content] is the compiled composable lambda (a
 * ComposableLambda, which answers every arity), [arity] the arity its callers invoke it with (composer and changed
 * flags included).
 */
interface ComposableBlock {
    val content: Any
    val arity: Int
}
