package unnamed

import kotlinx.coroutines.CoroutineScope

/** The composition's coroutine scope (rememberCoroutineScope) as TutorialScreens holds it. */
class CoroutineScopeHandle(@JvmField val scope: CoroutineScope) : CoroutineScope by scope
