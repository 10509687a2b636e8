package unnamed

/** The transform of a three-flow combine: a suspend function of the three latest values. */
typealias SuspendBlock4 = suspend (Any?, Any?, Any?) -> Any?
