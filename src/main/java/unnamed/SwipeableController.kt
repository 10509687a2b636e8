/*
 * Tracks a swipeable element that settles on anchors: current and pending anchor values, an offset
 * that is NaN until set, a velocity, and an anchor map, each in a state holder. Moves run through
 * animateToAnchor or animateToTarget, which pass their block to g53.F inside a DragMutexBlock on
 * the shared mutex with the given priority. Afterwards the anchor under the offset becomes current
 * if the offset is within 0.5 of it and canCommit accepts it. resolveTargetAnchor picks where a
 * released drag settles, using the offset, velocity, threshold and decay function.
 */
package unnamed

import kotlin.math.abs

class SwipeableController(
    initialValue: SwipeValue,
    val  decay: DecayFunction,
    val thresholdProvider: Invokable,
    val onChange: ChangeHandler,
    val canCommit: kg2
) {
    val mutex = DragMutex()
    val dragHandler = SwipeDragScope(this)
    val currentState = BillingUtils.createState(initialValue, id.q0)
    val minAnchor = FlowFactory.derived(SwipeDerivedValue(this, 0))
    val maxAnchor = FlowFactory.derived(SwipeDerivedValue(this, 1))
    val offsetState = FloatStateHolder(Float.NaN)

    init {
        FlowFactory.derivedWithPolicy(id.q0, SwipeDerivedValue(this, 2))
    }

    val velocityState = FloatStateHolder(0f)
    val pendingState = BillingUtils.createState(null, id.q0)
    val anchorsState = BillingUtils.createState(AnchorMap(AnchorDefaults.EMPTY), id.q0)
    val nestedScrollConnection = SwipeNestedScrollConnection(this)

    fun anchors(): AnchorMap = anchorsState.value as AnchorMap

    /**
     * A NaN offset counts as 0, so the first delta is measured from position 0. The sum is clamped
     * by PainterResources.clamp between the smallest and largest anchor positions.
     */
    fun clampedOffset(delta: Float): Float {
        val base = if (offsetState.read().isNaN()) 0f else offsetState.read()
        val target = base + delta
        val min = anchors().minPosition()
        // Largest anchor position, or NaN when there are no anchors.
        val max = anchors().positions.values.maxOfOrNull { (it as Number).toFloat() }
        return PainterResources.clamp(target, min, max ?: Float.NaN)
    }

    /**
     * ErrorUtils.fail reports a read made before layout set the offset; if it returns, 0 is used.
     */
    fun requireOffset(): Float {
        return if (offsetState.read().isNaN()) {
            ErrorUtils.fail("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
            0f
        } else offsetState.read()
    }

    fun setCurrent(r: Any?) {
        currentState.value = r
    }

    fun setPending(r: Any?) {
        pendingState.value = r
    }

    /**
     * Example with the current anchor at 0, the next anchor at 100 and decay returning 50:
     * decayDistance is 50. Below the threshold velocity, offset 40 stays on current and offset 60
     * moves to next.
     */
    fun resolveTargetAnchor(offset: Float, velocity: Float, current: Any): Any {
        val anchors = anchors()
        val anchorDistance = anchors.positionOf(current)
        val threshold = (thresholdProvider.invoke() as Number).toFloat()
        // The current anchor is kept when the offset already sits exactly on it, or when it has no
        // position (NaN).
        if (anchorDistance == offset || anchorDistance.isNaN()) return current
        if (anchorDistance < offset) {
            // A fling at or above the threshold skips the decay test and takes closestAnchor in
            // that direction.
            if (velocity >= threshold) {
                return anchors.closestAnchor(offset, true)!!
            }
            val next = anchors.closestAnchor(offset, true)!!
            val nextDistance = anchors.positionOf(next)
            val decayDistance = abs(abs((decay.apply(abs(nextDistance - anchorDistance)) as Number).toFloat()) + anchorDistance)
            return if (offset < decayDistance) current else next
        } else {
            if (velocity <= -threshold) {
                return anchors.closestAnchor(offset, false)!!
            }
            val next = anchors.closestAnchor(offset, false)!!
            val nextDistance = anchors.positionOf(next)
            // Example in reverse with the current anchor at 100, the next at 0 and decay returning
            // 50: decayDistance is 50. Offset 60 stays on current, offset 40 moves to next, and a
            // negative offset is compared by its absolute value.
            val decayDistance = abs(anchorDistance - abs((decay.apply(abs(anchorDistance - nextDistance)) as Number).toFloat()))
            return when {
                offset < 0f -> {
                    if (abs(offset) < decayDistance) current else next
                }
                offset > decayDistance -> current
                else -> next
            }
        }
    }

    suspend fun animateToAnchor(
        anchor: Any,
        priority: DragPriority,
        block: TargetDragBlock
    ) {
        // An anchor missing from the map is made current at once, with no animation and no mutex.
        if (!anchors().positions.containsKey(anchor)) {
            setCurrent(anchor)
            return
        }
        try {
            g53.F(DragMutexBlock(priority, mutex, WithTargetCoroutine(this, anchor, block, null), null))
        } finally {
            setPending(null)
            val anchors = anchors()
            val current = anchors.anchorAt(offsetState.read())
            if (current != null && abs(offsetState.read() - anchors.positionOf(current)) <= 0.5f && canCommit.h(current) as Boolean) {
                setCurrent(current)
            }
        }
    }

    suspend fun animateToTarget(
        priority: DragPriority,
        block: DragBlock
    ) {
        try {
            g53.F(DragMutexBlock(priority, mutex, BlockLauncher(this, null, block), null))
        } finally {
            val anchors = anchors()
            val current = anchors.anchorAt(offsetState.read())
            if (current != null && abs(offsetState.read() - anchors.positionOf(current)) <= 0.5f && canCommit.h(current) as Boolean) {
                setCurrent(current)
            }
        }
    }
}
