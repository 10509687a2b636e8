package unnamed

import kotlin.jvm.functions.Function2

suspend fun UserScrollBlockRunner(scope: UserScrollScope, block: Function2<Any?, Any?, Any?>) {
    // Runs block with StartMode.UserInput as the scroll's start mode.
    scope.runScroll(StartMode.UserInput, block)
}
