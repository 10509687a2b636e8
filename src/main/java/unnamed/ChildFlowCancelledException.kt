package unnamed

import kotlinx.coroutines.CancellationException

/** Cancels the child that handles an earlier value of a scoped (latest-only) flow when a newer value arrives. */
class ChildFlowCancelledException(message: String) : CancellationException(message)
