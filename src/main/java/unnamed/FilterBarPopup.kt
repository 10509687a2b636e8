package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupPositionProvider
import kotlinx.coroutines.channels.Channel

/*
 * The pieces of the country filter bar (FilterBarKt.FilterChipRow): its open/close callbacks, the header's
 * fade while the popup owns the selector, the popup's place, size and country list, and the default header.
 *
 * The bar's states: visible (the popup is composed), open (it is, or is becoming, expanded), readyToOwn (the
 * popup has drawn its first frame and covers the header), rowsInteractive (the open morph has finished) and
 * pendingLocked (an unavailable country picked; PopupAnimationSequence hands it to the bar's onRemove callback
 * once the popup has closed).
 */

/**
 * A click that opens or closes the filter bar's popup: an open popup closes; a closed one is made visible and
 * opened. Built with the bar's PlaceholderSpec (the toggle handed to the header content), it opens only when
 * the spec lets the country be picked; built with the readyToOwn state (the default header's click), it does
 * nothing while the popup covers the header.
 */
class SelectionLambda private constructor(
    private val spec: PlaceholderSpec?,
    private val visible: MutableState<Any?>,
    private val open: MutableState<Any?>,
    private val readyToOwn: MutableState<Any?>?,
) : Callback0<Unit> {
    constructor(spec: PlaceholderSpec, open: MutableState<Any?>, visible: MutableState<Any?>) :
        this(spec, visible, open, null)

    constructor(visible: MutableState<Any?>, open: MutableState<Any?>, readyToOwn: MutableState<Any?>) :
        this(null, visible, open, readyToOwn)

    override fun invoke() {
        if (readyToOwn != null && readyToOwn.value == true) return
        if (open.value == true) {
            open.value = false
        } else if (spec == null || spec.selectable) {
            visible.value = true
            open.value = true
        }
    }
}

/**
 * The graphics layer of the custom header content (kind 8): it fades out as the popup opens over it
 * (alpha 1 - the popup's morph progress) and back in as it closes.
 */
class AnimatableLambda(
    private val animatable: Animatable<Float, *>,
    @JvmField val kind: Int,
) : Callback1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = 1f - animatable.value.coerceIn(0f, 1f)
    }
}

/** Orders the filter bar's country codes (kind 27): by country name in the device language, ignoring case. */
class ComparatorLambda(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        check(kind == 27) { "no ordering of kind $kind" }
        return CountryNames.displayName(a as String).compareTo(CountryNames.displayName(b as String), ignoreCase = true)
    }
}

/**
 * The height (dp) the filter bar's popup shows: the anchor's height while closed, growing with the morph
 * progress to popupHeight (a row per country plus padding), and the full height once the whole catalog is
 * exposed. With no countries to list it keeps the anchor's height.
 */
class PopupOffsetLambda(
    private val sortedCodes: List<*>,
    private val anchorHeight: Float,
    private val popupHeight: Float,
    private val animatable: Animatable<Float, *>,
    private val exposeFullCatalog: MutableState<*>,
) : Function0<Float> {
    override fun invoke(): Float {
        val target = if (sortedCodes.isEmpty()) anchorHeight else popupHeight
        val progress = if (exposeFullCatalog.value == true) 1f else animatable.value.coerceIn(0f, 1f)
        return anchorHeight + (target - anchorHeight) * progress
    }
}

/**
 * Places the filter bar's popup over its anchor (the header): the start edges meet and, when openUpward, the
 * bottom edges (the popup grows upward), else the top edges; kept inside the window. Reports each anchor
 * bounds it is given to onAnchorBounds.
 */
class PopupPositioner(
    private val openUpward: Boolean,
    private val onAnchorBounds: (Any?) -> Unit,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        onAnchorBounds(anchorBounds)
        val maxX = maxOf(0, windowSize.width - popupContentSize.width)
        val maxY = maxOf(0, windowSize.height - popupContentSize.height)
        val x = if (layoutDirection == LayoutDirection.Ltr) anchorBounds.left else anchorBounds.right - popupContentSize.width
        val y = if (openUpward) anchorBounds.bottom - popupContentSize.height else anchorBounds.top
        return IntOffset(x.coerceIn(0, maxX), y.coerceIn(0, maxY))
    }
}

/** Sizes of the filter bar's popup (dp). */
object PopupDimens {
    /** The popup's largest height: six and a half rows of 48 plus the list's padding. */
    @JvmField val maxPopupHeight: Float = 6.5f * 48f + 16f
}

/**
 * The content of the filter bar's popup: a rounded panel in the pill color (the surface color when none is
 * given) that morphs from the anchor's size (anchorWidth x anchorHeight) to popupWidth x the height heightState
 * holds, listing sortedCodes in the first commit's rows (CountryListItemLambda: a 48 dp row with the flag and the
 * name, in the warning colour with a warning icon for a current country that is not offered, in the accent with
 * the upgrade lock for a locked one, with a check on the current one; its layer follows the morph). Its first frame
 * is signalled on firstFrame. A row picked while the rows are interactive closes the popup (CountryClickAction): an
 * available country goes to onSelect at once, a locked one is left in pendingLocked for after the close.
 */
class PopupContent(
    private val firstFrame: Channel<Any?>,
    private val popupWidth: Float,
    private val popupHeight: Float,
    @Suppress("unused") private val progress: State<*>,
    @Suppress("unused") private val anchorBounds: MutableState<*>,
    private val anchorWidth: Float,
    private val anchorHeight: Float,
    private val animatable: Animatable<Float, *>,
    private val pillColor: Long,
    @Suppress("unused") private val headerContent: Any?,
    private val heightState: State<*>,
    private val sortedCodes: List<*>,
    private val unavailableCodes: Set<*>,
    private val code: String,
    private val availableCodes: List<*>,
    private val onSelect: (Any?) -> Any?,
    @Suppress("unused") private val contentColor: Long,
    @Suppress("unused") private val selected: Boolean,
    private val open: MutableState<Any?>,
    private val rowsInteractive: MutableState<*>,
    private val pendingLocked: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { Panel() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Panel() {
        LaunchedEffect(Unit) {
            withFrameNanos { }
            firstFrame.trySend(Unit)
        }
        val progress = animatable.value.coerceIn(0f, 1f)
        val width = anchorWidth + (popupWidth - anchorWidth) * progress
        val height = (heightState.value as Number).toFloat()
        val shape = RoundedCornerShape((minOf(anchorHeight, 48f) / 2).dp)
        val background = colorOf(pillColor).takeOrElse { colorOf(ColorPalette.surface) }
        val interactive = rowsInteractive.value == true
        val listState = rememberLazyListState(maxOf(0, sortedCodes.indexOf(code)))
        val morph = remember(animatable) { vn(animatable) }
        val select = remember(onSelect) { kg2 { onSelect(it) } }
        val rows = CountryListItemLambda(
            sortedCodes, unavailableCodes, code, availableCodes, morph, select, ScreenState.of(open),
            ScreenState.of(rowsInteractive), ScreenState.of(pendingLocked),
        )
        Box(Modifier.width(width.dp).height(height.dp).clip(shape).background(background, shape)) {
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(vertical = 8.dp),
                userScrollEnabled = interactive,
            ) {
                items(sortedCodes.size) { index -> rows.l(this, index, currentComposer, 0) }
            }
        }
    }
}

/** The filter bar's default header, drawn when the bar is given no header content. */
object FilterBarHeader {
    /**
     * A pill in backgroundColor showing the country (flag and name in contentColor, bold when the bar is
     * selected) and an arrow (down while collapsed). The pill's click goes to onHeaderClick; the arrow is the
     * toggle that heeds the bar's PlaceholderSpec.
     */
    @JvmStatic
    @Composable
    fun sectionHeader(
        code: String,
        selected: Boolean,
        contentColor: Long,
        backgroundColor: Long,
        @Suppress("UNUSED_PARAMETER") spec: PlaceholderSpec,
        collapsed: Boolean,
        onHeaderClick: () -> Unit,
        onToggle: () -> Unit,
        modifier: Modifier,
    ) {
        val shape = RoundedCornerShape(50)
        val color = colorOf(contentColor)
        Row(
            modifier.height(40.dp).clip(shape).background(colorOf(backgroundColor), shape).clickable { onHeaderClick() }
                .padding(start = 12.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FlagIcons.flag(code, Modifier.size(22.dp))
            Spacer(Modifier.width(8.dp))
            Text(
                CountryNames.displayName(code),
                color = color,
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Icon(
                if (collapsed) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowUp,
                contentDescription = null,
                tint = color,
                modifier = Modifier.size(32.dp).clip(shape).clickable { onToggle() }.padding(4.dp),
            )
        }
    }
}
