@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import android.provider.Settings
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import com.torrivo.android.core.network.model.feature.GooglePlayBillingFeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/*
 * The subscription screen's launched effects, actions and draw blocks (PaywallScreenKt.SubscriptionScreen,
 * MyPlanContent, IconActionButton, PlanPriceCardItem, PlanPriceCard), under the names the screen gives them. An
 * effect's last constructor argument is the continuation slot of a compiled suspend lambda (always null here).
 */

/** With Google Play billing switched off, a free account has nothing to buy here: the paywall closes. */
class TierGateEffect(
    private val billingFlags: GooglePlayBillingFeatureFlags,
    private val tierSnapshot: TierSnapshot,
    private val onClose: Invokable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (!billingFlags.enabled && tierSnapshot.status == TierStatus.FREE) onClose.invoke()
    }
}

/** Without the Play Store a free account can't buy a plan: the paywall says so (an error notification) and closes. */
class StoreUnavailableEffect(
    private val notifications: NotificationViewModel,
    private val message: String,
    private val title: String,
    private val onClose: Invokable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        notifications.show(NotificationType.ERROR, message, title)
        onClose.invoke()
    }
}

/**
 * For each billing session: the yearly purchase gift on offer is loaded ([gift], null when there is none or no
 * session), then [loading] goes false.
 */
class ReadinessEffect(
    private val viewModel: YearlyPurchaseViewModel,
    private val gift: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") sheet: SheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        gift.value = viewModel.fetchYearlyGiftFeature()
        loading.value = false
    }
}

/** An account still loading is read again; a paid one gets its plan details (e-mail, usage). */
class TierLoadEffect(
    private val tierSnapshot: TierSnapshot,
    private val viewModel: YearlyPurchaseViewModel,
    @Suppress("UNUSED_PARAMETER") sheet: SheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        when (tierSnapshot.status) {
            TierStatus.LOADING -> viewModel.refreshTier()
            TierStatus.PAID -> viewModel.refreshPlanDetails()
            else -> Unit
        }
    }
}

/**
 * For a free account the catalog is brought up to date and the location lists are loaded for the billing
 * session; any other account has no country list to show, so its sheet is put away.
 */
class PlanSyncEffect(
    private val viewModel: YearlyPurchaseViewModel,
    private val tierSnapshot: TierSnapshot,
    @Suppress("UNUSED_PARAMETER") selectedPlanId: MutableState<Any?>,
    private val showCountries: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") sheet: SheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (tierSnapshot.status == TierStatus.FREE) {
            viewModel.syncPlans()
            viewModel.loadCountries(viewModel.readiness.value.key)
        } else {
            showCountries.value = false
        }
    }
}

/** Once a purchase's entitlement is verified the yearly gift offer is spent: it is no longer shown. */
class BillingStatusEffect(
    @Suppress("UNUSED_PARAMETER") controller: LifecycleOwnerRef,
    private val billingStatus: State<Any?>,
    private val gift: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if ((billingStatus.value as DevicePlayBillingStatus).code == BillingStatusCode.ENTITLEMENT_VERIFIED) gift.value = null
    }
}

/** The selected plan follows the visible plans: a selection that is not among them becomes the default plan. */
class PlanSelectionEffect(
    private val visiblePlans: List<*>,
    private val defaultPlan: GooglePlayPlanUiModel?,
    private val selectedPlanId: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val selected = selectedPlanId.value
        if (defaultPlan != null && visiblePlans.none { (it as GooglePlayPlanUiModel).planId == selected }) {
            selectedPlanId.value = defaultPlan.planId
        }
    }
}

/** A billing issue is shown once (an error notification with its message) and the status goes back to neutral. */
class BillingIssueEffect(
    private val notifications: NotificationViewModel,
    private val message: String,
    private val title: String,
    private val viewModel: YearlyPurchaseViewModel,
    private val billingStatus: State<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if ((billingStatus.value as DevicePlayBillingStatus).code == BillingStatusCode.BILLING_ISSUE) {
            notifications.show(NotificationType.ERROR, message, title)
            viewModel.billingManager.resetBillingStatusCache()
        }
    }
}

/** The close button: the sheet slides away, then the paywall closes. */
@OptIn(ExperimentalMaterial3Api::class)
class CloseSheetAction(
    @Suppress("UNUSED_PARAMETER") viewModel: YearlyPurchaseViewModel,
    private val scope: CoroutineScope,
    private val sheet: SheetState,
    private val onClose: Invokable,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Invokable {
    override fun invoke(): Any {
        scope.launch { sheet.hide() }.invokeOnCompletion { onClose.invoke() }
        return Unit
    }
}

/** The sheet dismissed (a swipe, a tap outside): a billing issue still shown is cleared, and the paywall closes. */
class SheetDismissAction(
    private val viewModel: YearlyPurchaseViewModel,
    private val onClose: Invokable,
    private val billingStatus: State<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Invokable {
    override fun invoke(): Any {
        if ((billingStatus.value as DevicePlayBillingStatus).code == BillingStatusCode.BILLING_ISSUE) {
            viewModel.billingManager.resetBillingStatusCache()
        }
        onClose.invoke()
        return Unit
    }
}

/**
 * The animated icon button's entrance: its ring pulses once (unless animations are off on the device), then the
 * button is [ready] for taps. A button that is not animated is ready at once.
 */
class IconPulseEffect(
    private val animated: Boolean,
    private val context: Context,
    private val pulse: Animatable<Float, AnimationVector1D>,
    private val ready: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (animated) {
            val scale = Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
            if (scale > 0f) {
                ready.value = false
                pulse.snapTo(0f)
                pulse.animateTo(1f, tween(durationMillis = 450))
            } else {
                pulse.snapTo(1f)
            }
        }
        ready.value = true
    }
}

/**
 * A tap on the icon button: while the button is enabled, [onClick] runs; an animated button first lets its ring
 * fade and takes no other tap meanwhile.
 */
class IconPressAction(
    private val animated: Boolean,
    private val scope: CoroutineScope,
    private val pressed: MutableState<Any?>,
    private val pulse: Animatable<Float, AnimationVector1D>,
    private val enabled: State<Any?>,
    private val onClick: State<Any?>,
) : Invokable {
    override fun invoke(): Any {
        if (enabled.value != true || pressed.value == true) return Unit
        if (!animated) {
            (onClick.value as Invokable).invoke()
            return Unit
        }
        pressed.value = true
        scope.launch {
            try {
                pulse.animateTo(0f, tween(durationMillis = 150))
                (onClick.value as Invokable).invoke()
            } finally {
                pressed.value = false
            }
        }
        return Unit
    }
}

/** The animated icon button's ring: a circle whose stroke fades in with the pulse. */
class PulseDrawBlock(private val pulse: Animatable<Float, AnimationVector1D>, @Suppress("UNUSED_PARAMETER") kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val value = pulse.value.coerceIn(0f, 1f)
        scope.drawCircle(Color.White.copy(alpha = 0.35f * value), style = Stroke(width = 1.5f * scope.density))
    }
}

/** The per-month skeleton: a rounded bar as wide as the measured text and [barHeight] dp tall, centred. */
class TextOverlayBlock(private val layout: TextLayoutOutcome, private val barHeight: Float, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val height = barHeight * scope.density
        val width = layout.result.size.width.toFloat().coerceAtMost(scope.size.width)
        scope.drawRoundRect(
            color = Color.White.copy(alpha = 0.12f),
            topLeft = Offset(0f, (scope.size.height - height) / 2f),
            size = Size(width, height),
            cornerRadius = CornerRadius(4f * scope.density),
        )
    }
}

/** A tap on a plan card: the card's plan is chosen. */
class SelectPlanCallback(private val onSelect: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") kind: Int, private val plan: GooglePlayPlanUiModel) :
    Invokable {
    override fun invoke(): Any? = onSelect(plan)
}

/** A tap on the e-mail row: the address goes to the clipboard and the row shows "copied" for two seconds. */
class CopyEmailAction(
    private val context: Context,
    private val label: String,
    private val email: String,
    private val scope: CoroutineScope,
    private val copied: MutableState<Any?>,
) : Invokable {
    override fun invoke(): Any {
        copyToClipboard(context, label, email)
        copied.value = true
        scope.launch {
            delay(2000)
            copied.value = false
        }
        return Unit
    }
}

/** The e-mail row's semantics: the address, and the copy action named by [label]. */
class CopyEmailSemantics(@Suppress("UNUSED_PARAMETER") kind: Int, private val label: String, private val email: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = email
        receiver.onClick(label = label, action = null)
    }
}
