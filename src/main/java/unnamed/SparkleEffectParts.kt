package unnamed

import android.content.Context
import android.content.IntentFilter
import android.os.PowerManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.core.content.ContextCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.min
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope

/**
 * One sparkle of MiscUtils.SparkleEffect's grid: its cell (row, column), the direction it drifts
 * in (angle, with its sine and cosine), its twinkle phase (sine and cosine), its offset from the
 * cell centre in cells ([-0.8, 0.8)) and its brightness ([0, 1)).
 */
class Sparkle(
    @JvmField val row: Int,
    @JvmField val column: Int,
    @JvmField val angle: Float,
    @JvmField val sinAngle: Double,
    @JvmField val cosAngle: Double,
    @JvmField val sinPhase: Double,
    @JvmField val cosPhase: Double,
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
    @JvmField val brightness: Float,
)

/**
 * Draws SparkleEffect's sparkles over the whole canvas: gridSize x gridSize cells, one sparkle
 * each, in color. While animated, each sparkle twinkles and drifts around its place with the
 * time in timeState (seconds since the effect started); otherwise it is drawn as at time 0.
 * intensity scales the alpha; the light theme draws a little fainter than the dark one.
 */
class SparkleDrawer(
    private val color: Long,
    private val gridSize: Int,
    private val timeState: MutableState<Double>,
    private val animated: Boolean,
    private val particles: List<Sparkle>,
    private val theme: Theme,
    private val intensity: Float,
) : Callback1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val cellWidth = scope.size.width / gridSize
        val cellHeight = scope.size.height / gridSize
        if (cellWidth <= 0f || cellHeight <= 0f) return
        val time = if (animated) timeState.value else 0.0
        val base = Color(color.toULong())
        val themeAlpha = if (theme == Theme.DARK) 1f else 0.7f
        val radiusBase = min(cellWidth, cellHeight) * 0.06f
        for (sparkle in particles) {
            // The twinkle runs through the sparkle's own phase: sin(t + p) = sin t cos p + cos t sin p.
            val twinkle = (sin(time * 2.0) * sparkle.cosPhase + kotlin.math.cos(time * 2.0) * sparkle.sinPhase).toFloat()
            val drift = (sin(time * 0.5 + sparkle.angle) * 0.15).toFloat()
            val x = (sparkle.column + 0.5f + sparkle.offsetX * 0.5f + drift * sparkle.cosAngle.toFloat()) * cellWidth
            val y = (sparkle.row + 0.5f + sparkle.offsetY * 0.5f + drift * sparkle.sinAngle.toFloat()) * cellHeight
            val alpha = (sparkle.brightness * (0.55f + 0.45f * twinkle) * intensity * themeAlpha).coerceIn(0f, 1f)
            if (alpha <= 0f) continue
            val radius = radiusBase * (0.6f + sparkle.brightness) * (0.8f + 0.2f * twinkle)
            scope.drawCircle(base.copy(alpha = alpha * base.alpha), radius, Offset(x, y))
        }
    }
}

/**
 * SparkleEffect's clock: while animated, sets timeState every frame to the seconds since
 * startTime (System.nanoTime); not animated, it does nothing and the sparkles stand still.
 */
class SparkleTicker(
    private val animated: Boolean,
    private val timeState: MutableState<Double>,
    private val startTime: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Callback2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { tick() }
        return body.startCoroutineUninterceptedOrReturn(scope, continuation)
    }

    private suspend fun tick() {
        if (!animated) return
        while (true) {
            withFrameNanos { frameTime -> timeState.value = (frameTime - startTime) / 1_000_000_000.0 }
        }
    }
}

/**
 * SparkleEffect's power-save watch (kind 0): keeps powerSaveState equal to manager's
 * power-save mode while the effect is in the composition, through the system's
 * ACTION_POWER_SAVE_MODE_CHANGED broadcast ([PowerSaveReceiver]); the receiver goes when the effect leaves. Without a
 * PowerManager the state stays as it was.
 */
class PowerSaveEffect(
    private val manager: PowerManager?,
    private val context: Context,
    private val powerSaveState: MutableState<Boolean>,
    private val kind: Int,
) : Callback1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (manager == null) return scope.onDispose { }
        val receiver = PowerSaveReceiver(manager, powerSaveState)
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // A change between the first read and the registration is not lost.
        powerSaveState.value = manager.isPowerSaveMode
        return scope.onDispose { context.unregisterReceiver(receiver) }
    }
}
