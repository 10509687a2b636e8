/*
 * Drives edge-stretch overscroll for an area whose size and velocity are each packed into a Long,
 * with one float's bits in the high 32 bits and another's in the low 32 bits. updateSize keeps the
 * edge effects sized to the rounded size. Each compute*Delta method turns one half of a delta into
 * a pull on one edge effect. fling splits a fling velocity between stretched effects, the supplied
 * handler and absorb calls on the effects. releaseEdgeEffects runs after a size change and at the
 * end of fling, and a state change is written to stateTrigger when an effect is left unfinished or
 * fling consumed velocity. The physics object is chosen once at construction from the SDK level.
 */
package unnamed

import android.content.Context
import android.os.Build

class OverscrollController(
    context: Context,
    densityScope: DensityScope,
    effectColor: Long,
    physicsSource: PhysicsSource,
) {
    /**
     * Passed as the density argument to SpringMath.consumeFlingVelocity in fling.
     */
    val density: DensityScope = densityScope

    /**
     * Packed float bits, with the high half used on the width/x side and the low half on the
     * height/y side; it stays 0L until updateSize runs.
     */
    var size: Long = 0L

    var lastValue: Long = -1L

    var isFlinging: Boolean = false

    /**
     * notifyStateChanged writes Unit into this on every notification.
     */
    val stateTrigger: kp4 = BillingUtils.createState(Unit, id.e0)

    /**
     * Fixed at true, so notifyStateChanged always writes.
     */
    val enabled: Boolean = true

    /**
     * Holds up to eight edge effects; updateSize sizes all eight, but releaseEdgeEffects touches
     * only the top, bottom, left and right ones.
     */
    val edgeEffects: EdgeEffects = EdgeEffects(context, t49.K(effectColor))

    // Packed x/y pair; while it holds the unspecified marker, offsetFraction derives a value from size instead
    var velocity: Long = 9205357640488583168L

    val physics: OverscrollPhysics

    init {
        val scrollDelegate = ScrollDelegate(0, this)
        val pointerDefault = PointerInputModifiers.defaultInputState
        val config = OverscrollConfig(null, null, scrollDelegate)
        // API level 31 and newer get S31OverscrollEffect; older levels get LegacyOverscrollEffect,
        // which is the only one that also receives physicsSource.
        physics = if (Build.VERSION.SDK_INT >= 31) {
            S31OverscrollEffect(config, this, edgeEffects)
        } else {
            LegacyOverscrollEffect(config, this, edgeEffects, physicsSource)
        }
    }

    /**
     * Divides each half of velocity by the matching half of size and repacks the two quotients, x
     * in the high bits and y in the low bits. When the masked velocity equals the marker,
     * af1.q(size) is divided instead. For example, a size of 200f by 100f and a velocity of 50f by
     * 25f give 0.25f in both halves. A size half of 0f makes that quotient infinite or NaN rather
     * than throwing.
     */
    val offsetFraction: Long
        get() {
            val intBits = velocity
            val currentValue = if ((0x7fffffff7fffffffL and intBits) == 9205357640488583168L) {
                af1.q(this.size)
            } else {
                intBits
            }
            val fractionX = Float.fromBits((currentValue shr 32).toInt()) / Float.fromBits((this.size shr 32).toInt())
            val fractionY = Float.fromBits((currentValue and 0xffffffffL).toInt()) / Float.fromBits((this.size and 0xffffffffL).toInt())
            return (fractionY.toRawBits().toLong() and 0xffffffffL) or (fractionX.toRawBits().toLong() shl 32)
        }

    /**
     * Stores newSize before anything else, so later calls already see it. Unless ha6.a(newSize,
     * oldSize) holds, it rounds each half to an int and sizes the effects: top, bottom and the two
     * extra ones of each get (width, height), while the side effects get (height, width). For
     * example, 300f by 120f gives topEffect.setSize(300, 120) and leftEffect.setSize(120, 300).
     */
    fun updateSize(newSize: Long) {
        val wasEmpty = ha6.a(this.size, 0L)
        val unchanged = ha6.a(newSize, this.size)
        this.size = newSize
        if (!unchanged) {
            val roundedWidth = AnimationSpecs.roundToInt(Float.fromBits((newSize shr 32).toInt()))
            val roundedHeight = AnimationSpecs.roundToInt(Float.fromBits((newSize and 0xffffffffL).toInt()))
            // Repacks the rounded ints with the width in the high 32 bits, which is also the
            // layout stored in EdgeEffects.size.
            val packed = (roundedHeight.toLong() and 0xffffffffL) or (roundedWidth.toLong() shl 32)
            val effects = edgeEffects
            effects.size = packed
            val width = (packed shr 32).toInt()
            val height = (packed and 0xffffffffL).toInt()

            effects.topEffect?.setSize(width, height)
            effects.bottomEffect?.setSize(width, height)
            effects.leftEffect?.setSize(height, width)
            effects.rightEffect?.setSize(height, width)
            effects.extraTopEffect?.setSize(width, height)
            effects.extraBottomEffect?.setSize(width, height)
            effects.extraLeftEffect?.setSize(height, width)
            effects.extraRightEffect?.setSize(height, width)
        }
        // Releases effects only when neither ha6.a(oldSize, 0L) nor ha6.a(newSize, oldSize) held.
        if (!wasEmpty) {
            if (!unchanged) {
                releaseEdgeEffects()
            }
        }
    }

    /**
     * Turns the high half of delta into a fraction of the width, pulls the effect from
     * getOrCreateLeftEffect with 1 minus the low half of offsetFraction, and scales the result
     * back by the width. For example, a width of 200f and a delta of 20f give a fraction of 0.1f.
     * The scaled pull is returned only when SpringMath.distance of the effect is 0f afterwards;
     * otherwise the raw delta half is returned unchanged.
     */
    fun computeTopDelta(delta: Long): Float {
        val i = (delta shr 32).toInt()
        val f = Float.fromBits(i) / Float.fromBits((size shr 32).toInt())
        val offsetFractionInt = Float.fromBits(offsetFraction.toInt())
        val effects = edgeEffects
        val effect = effects.getOrCreateLeftEffect()
        val i2 = 1 - offsetFractionInt
        val f2 = SpringMath.pull(effect, f, i2) * Float.fromBits((size shr 32).toInt())
        if (SpringMath.distance(effect) == 0.0f) {
            return f2
        }
        return Float.fromBits(i)
    }

    /**
     * Works like computeTopDelta but on the low halves of delta and size, with the bottom effect
     * and 1 minus the high half of offsetFraction. The fraction is negated before the pull and the
     * pull result is negated after it.
     */
    fun computeBottomDelta(delta: Long): Float {
        val i = (delta and 0xffffffffL).toInt()
        val f = Float.fromBits(i) / Float.fromBits((size and 0xffffffffL).toInt())
        val offsetFractionInt = Float.fromBits(offsetFraction.shr(32).toInt())
        val effects = edgeEffects
        val effect = effects.getOrCreateBottomEffect()
        val f2 = -SpringMath.pull(effect, -f, 1 - offsetFractionInt) * Float.fromBits((size and 0xffffffffL).toInt())
        if (SpringMath.distance(effect) == 0.0f) {
            return f2
        }
        return Float.fromBits(i)
    }

    /**
     * Uses the high halves like computeTopDelta but with the right effect, negating the fraction
     * going in and the pull coming out. It passes the low half of offsetFraction as it is rather
     * than 1 minus it.
     */
    fun computeLeftDelta(delta: Long): Float {
        val i = (delta shr 32).toInt()
        val f = Float.fromBits(i) / Float.fromBits((size shr 32).toInt())
        val i2 = Float.fromBits(offsetFraction.toInt())
        val effects = edgeEffects
        val f2 = effects.getOrCreateRightEffect()
        val f3 = -SpringMath.pull(f2, -f, i2)
        val f4 = f3 * Float.fromBits((size shr 32).toInt())
        if (SpringMath.distance(f2) == 0.0f) {
            return f4
        }
        return Float.fromBits(i)
    }

    /**
     * Uses the low halves with the top effect and the high half of offsetFraction, without any
     * negation; it follows the same return rule as the other three.
     */
    fun computeRightDelta(delta: Long): Float {
        val i = (delta and 0xffffffffL).toInt()
        val f = Float.fromBits(i) / Float.fromBits((size and 0xffffffffL).toInt())
        val offsetFractionInt = Float.fromBits(offsetFraction.shr(32).toInt())
        val effects = edgeEffects
        val f2 = effects.getOrCreateTopEffect()
        val f3 = SpringMath.pull(f2, f, offsetFractionInt) * Float.fromBits((size and 0xffffffffL).toInt())
        if (SpringMath.distance(f2) == 0.0f) {
            return f3
        }
        return Float.fromBits(i)
    }

    fun notifyStateChanged() {
        if (enabled) {
            stateTrigger.setValue(Unit)
        }
    }

    /**
     * Calls onRelease on whichever of the four main effects exist; z ends true if any of them is
     * still unfinished after release, and only then is a state change signalled. When none of them
     * has been created, nothing is released and z stays false.
     */
    fun releaseEdgeEffects() {
        val effects = edgeEffects
        var z = false
        val edgeEffect = effects.topEffect
        if (edgeEffect != null) {
            edgeEffect.onRelease()
            val finished = edgeEffect.isFinished
            z = finished.not()
        }
        val eETop = effects.bottomEffect
        if (eETop != null) {
            eETop.onRelease()
            z = if (eETop.isFinished && z.not()) {
                z
            } else {
                true
            }
        }
        val eELeft = effects.leftEffect
        if (eELeft != null) {
            eELeft.onRelease()
            z = if (eELeft.isFinished && z.not()) {
                z
            } else {
                true
            }
        }
        val eERight = effects.rightEffect
        if (eERight != null) {
            eERight.onRelease()
            z = if (eERight.isFinished && z.not()) {
                z
            } else {
                true
            }
        }
        if (z) {
            notifyStateChanged()
        }
    }

    /**
     * If ha6.e(size) holds, the velocity goes through sf7.a to flingHandler and nothing else
     * happens, so isFlinging is left as it was and no effect is released or absorbed.
     */
    suspend fun fling(flingVelocity: Long, flingHandler: TimeOffsetCalculator) {
        val effects = edgeEffects
        val isZero = ha6.e(size)
        if (isZero) {
            flingHandler.invoke(sf7.a(flingVelocity))
        } else {
            val edgeEffectBottom = effects.leftEffect
            val aY = EdgeEffects.isStretched(edgeEffectBottom)
            val xVel = sf7.d(flingVelocity)
            val isNegativeXVel = xVel < 0.0f
            // A stretched left effect consumes when sf7.d is negative, and a stretched right
            // effect when it is positive. The right case negates the input, so
            // consumeFlingVelocity always receives a negative value. When neither case applies, 0f
            // is consumed on this axis.
            val xVelAtRelease = if (aY && isNegativeXVel) {
                val c2 = effects.getOrCreateLeftEffect()
                SpringMath.consumeFlingVelocity(c2, sf7.d(flingVelocity), Float.fromBits((size shr 32).toInt()), density)
            } else {
                val edgeEffectLeft = effects.rightEffect
                val aG = EdgeEffects.isStretched(edgeEffectLeft)
                val xPosVel = sf7.d(flingVelocity) > 0.0f
                if (aG && xPosVel) {
                    val d = effects.getOrCreateRightEffect()
                    -SpringMath.consumeFlingVelocity(d, -sf7.d(flingVelocity), Float.fromBits((size shr 32).toInt()), density)
                } else {
                    0.0f
                }
            }
            val edgeEffectTop = effects.topEffect
            val aV = EdgeEffects.isStretched(edgeEffectTop)
            val yVelNeg = sf7.e(flingVelocity) < 0.0f
            // Repeats the same choice for sf7.e, with the top effect for negative values and the
            // bottom effect for positive ones, scaled by the low half of size.
            val yVelAtRelease = if (aV && yVelNeg) {
                val e = effects.getOrCreateTopEffect()
                SpringMath.consumeFlingVelocity(e, sf7.e(flingVelocity), Float.fromBits((size and 0xffffffffL).toInt()), density)
            } else {
                val edgeEffectBottom2 = effects.bottomEffect
                val aO = EdgeEffects.isStretched(edgeEffectBottom2)
                val yVelPos = sf7.e(flingVelocity) > 0.0f
                if (aO && yVelPos) {
                    val b = effects.getOrCreateBottomEffect()
                    -SpringMath.consumeFlingVelocity(b, -sf7.e(flingVelocity), Float.fromBits((size and 0xffffffffL).toInt()), density)
                } else {
                    0.0f
                }
            }
            // Packs the consumed amounts with maa.h; unless sf7.c holds for the result a state
            // change is signalled, and sf7.f(flingVelocity, packedVel) is what the handler then
            // receives.
            val packedVel = maa.h(xVelAtRelease, yVelAtRelease)
            if (!sf7.c(packedVel)) {
                notifyStateChanged()
            }
            val remainingVel = sf7.f(flingVelocity, packedVel)
            val velAfterScroll = flingHandler.invoke(sf7.a(remainingVel)).i()
            val finalVel = sf7.f(remainingVel, velAfterScroll)
            isFlinging = false
            val xVelPos = sf7.d(finalVel) > 0.0f
            // A positive sf7.d remainder is absorbed by the left effect and a negative one by the
            // right effect with its rounded value negated; sf7.e splits between top and bottom the
            // same way. A zero on an axis absorbs nothing.
            if (xVelPos) {
                SpringMath.absorb(effects.getOrCreateLeftEffect(), AnimationSpecs.roundToInt(sf7.d(finalVel)))
            } else {
                val xVelNeg = sf7.d(finalVel) < 0.0f
                if (xVelNeg) {
                    SpringMath.absorb(effects.getOrCreateRightEffect(), -AnimationSpecs.roundToInt(sf7.d(finalVel)))
                }
            }
            val yVelPosFinal = sf7.e(finalVel) > 0.0f
            if (yVelPosFinal) {
                SpringMath.absorb(effects.getOrCreateTopEffect(), AnimationSpecs.roundToInt(sf7.e(finalVel)))
            } else {
                val yVelNegFinal = sf7.e(finalVel) < 0.0f
                if (yVelNegFinal) {
                    SpringMath.absorb(effects.getOrCreateBottomEffect(), -AnimationSpecs.roundToInt(sf7.e(finalVel)))
                }
            }
            // Releasing after the absorb calls means that any effect they leave unfinished signals
            // a state change.
            releaseEdgeEffects()
        }
    }
}
