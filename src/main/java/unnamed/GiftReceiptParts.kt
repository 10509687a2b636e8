package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A timestamp that a clock keeps current (epoch millis): the gift receipt card's remembered time
 * state, which the first commit's updatePeriodically writes.
 */
typealias ProviderTimestamp = MutableState<Long>

/**
 * The gift receipt card's clock body, suspend (timeState) -> Unit: the first commit's
 * updatePeriodically on the card's time state (once a minute, the first time a minute after start).
 */
class TimestampTick(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : BinaryFunction {
    override fun invoke(timeState: Any?, continuation: Any?): Any? {
        val body: suspend ProviderTimestamp.() -> Unit = { updatePeriodically() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(timeState as ProviderTimestamp, continuation as Continuation<Unit>)
    }
}

/**
 * The gift receipt card's clock effect: runs tick on timeState for as long as the effect runs, so
 * the connected-time text (whole minutes) follows the time.
 */
class PeriodicTimestampUpdater(
    private val tick: BinaryFunction,
    private val timeState: MutableState<Long>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : BinaryFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? = tick.invoke(timeState, continuation)
}

/** One region of a gift receipt: its name in the device language, on a small tinted chip. */
@Composable
fun RegionChip(code: String) {
    val name = Locale("", code).getDisplayCountry(Locale.getDefault()).ifEmpty { code }
    Text(
        text = name,
        modifier = Modifier
            .background(Color(ColorPalette.labelText.toULong()).copy(alpha = 0.12f), RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = Color(ColorPalette.valueText.toULong()),
        style = MaterialTheme.typography.labelMedium,
        maxLines = 1,
    )
}

/** Rows that wrap: FlowRow for compiled callers (0 for maxItemsInEachRow or maxLines means no limit). */
object LazyRows {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    @JvmStatic
    fun lazyRow(
        modifier: Modifier,
        horizontalArrangement: Arrangement.Horizontal,
        verticalArrangement: Arrangement.Vertical,
        @Suppress("UNUSED_PARAMETER") overflow: Any?,
        maxItemsInEachRow: Int,
        maxLines: Int,
        content: Any,
    ) {
        // Compiled callers hand over a ComposableLambda; it takes (scope, composer, changed).
        val body: @Composable FlowRowScope.() -> Unit = { ComposableCalls.invoke(content, this, currentComposer, 0) }
        FlowRow(
            modifier = modifier,
            horizontalArrangement = horizontalArrangement,
            verticalArrangement = verticalArrangement,
            maxItemsInEachRow = if (maxItemsInEachRow <= 0) Int.MAX_VALUE else maxItemsInEachRow,
            maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
            content = body,
        )
    }
}

/** A horizontal alignment by number: 0 start, 1 centre, 2 end. */
class ArrangementSpec(kind: Int) {
    @JvmField
    val alignment: Alignment.Horizontal = when (kind) {
        1 -> Alignment.CenterHorizontally
        2 -> Alignment.End
        else -> Alignment.Start
    }
}

/** Arrangement.spacedBy(space.dp, alignment): items space apart, the group placed by alignment (mirrored in RTL). */
class SpacingSpec(space: Int, @Suppress("UNUSED_PARAMETER") rtlMirror: Boolean, alignment: ArrangementSpec) :
    Arrangement.Horizontal by Arrangement.spacedBy(space.dp, alignment.alignment)

/** A TextAlign by its number (1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end). */
class TextSpacing(override val code: Int) : TextAlignCode

/** SolidColor brushes for compiled callers (its constructor takes a Color, which Java can't build). */
object SolidColors {
    @JvmStatic
    fun of(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}
