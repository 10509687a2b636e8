package unnamed

import kotlinx.coroutines.CancellationException

/**
 * Thrown by a collector to stop collecting a flow once it has what it needs; [owner] is the
 * collector that threw it, so that only its own collection treats it as a normal end.
 * (kotlinx-coroutines keeps its own exception of this kind internal.)
 */
class AbortFlowException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
