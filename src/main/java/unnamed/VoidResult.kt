package unnamed

/** The result the DNS filter list's callbacks (StateMachineLambda) hand back: nothing. */
object VoidResult
