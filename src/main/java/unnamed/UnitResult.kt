package unnamed

/** The result the merged MultiFunction lambdas hand back: nothing. */
object UnitResult
