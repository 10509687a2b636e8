package unnamed

import kotlinx.coroutines.CancellationException

/**
 * Cancels the collecting scope once its block has returned. Being a CancellationException, it
 * ends the scope's other children quietly rather than reporting a failure.
 */
class CollectorDone : CancellationException("The collector's block has completed")
