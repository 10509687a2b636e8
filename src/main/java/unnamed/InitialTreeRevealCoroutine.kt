package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import unnamed.ImageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

import java.util.concurrent.CancellationException

private class InitialTreeRevealCoroutine(
    private val hasCompletedInitialSkeletonCycle: MutableState<Boolean>,
    private val initialSkeletonAlpha: Animatable<Float, AnimationVector1D>,
    private val preparedInitialTargetItemCount: MutableIntState,
    private val initialTreeRevealCanStart: MutableState<Boolean>,
    private val hasPreparedInitialTargetContent: MutableState<Boolean>,
    private val hasArmedInitialTreeReveal: MutableState<Boolean>,
    private val hasStartedInitialTreeReveal: MutableState<Boolean>,
    private val latestOnInitialContentPrepared: State<() -> Unit>,
    private val uiState: State<AppUiState>,
    private val hasReportedInitialContentPrepared: MutableState<Boolean>,
    private val initialTreeDrawingOrder: MutableState<Map<String, Int>>,
    private val latestOrganizationGroupKeysInOrder: State<List<String>>,
    private val allowInitialSkeletonDismiss: () -> Boolean,
    private val latestRequiredIconUrls: State<Set<String>>,
    private val imageLoader: ImageLoader,
    private val appContext: Context,
    private val latestInitialTargetItemCount: State<Int>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }

    private suspend fun invokeSuspend() {
        suspend fun revealInitialTree() {
            // The prepared callback fires at most once, even if this reveal path is reached again.
            if (!hasReportedInitialContentPrepared.value) {
                hasReportedInitialContentPrepared.value = true
                latestOnInitialContentPrepared.value.invoke()
            }

            val hasCompletedSkeleton = hasCompletedInitialSkeletonCycle.value
            val hasArmed = hasArmedInitialTreeReveal.value
            val hasStarted = hasStartedInitialTreeReveal.value
            val isOrderEmpty = initialTreeDrawingOrder.value.isEmpty()
            // Arm only before the reveal starts. If armed but the drawing order is empty, rebuild
            // it from the current group keys.
            if (!hasCompletedSkeleton && !hasStarted && (!hasArmed || isOrderEmpty)) {
                hasArmedInitialTreeReveal.value = true
                initialTreeDrawingOrder.value = latestOrganizationGroupKeysInOrder.value.toDrawingOrder()
            }
            // Suspends until dismissal is allowed, then waits one frame before the 400 ms fade
            // begins.
            snapshotFlow { allowInitialSkeletonDismiss() }.first { allowDismiss -> allowDismiss }
            withFrameNanos { }
            initialSkeletonAlpha.animateTo(
                targetValue = 0f,
                animationSpec = tween(
                    durationMillis = 400,
                    easing = cu1.a,
                ),
            )
            hasCompletedInitialSkeletonCycle.value = true
            val isSkeletonVisible = initialSkeletonAlpha.value > 0f
            // The reveal starts once, and only after the skeleton has fully faded and the reveal
            // was armed.
            if (!isSkeletonVisible && hasArmedInitialTreeReveal.value && !hasStartedInitialTreeReveal.value) {
                hasStartedInitialTreeReveal.value = true
                initialTreeRevealCanStart.value = true
            }
        }

        // A finished skeleton cycle skips preloading and the fade. Int.MAX_VALUE marks every item
        // as prepared.
        if (hasCompletedInitialSkeletonCycle.value) {
            initialSkeletonAlpha.snapTo(0f)
            hasPreparedInitialTargetContent.value = true
            preparedInitialTargetItemCount.intValue = Int.MAX_VALUE
            hasArmedInitialTreeReveal.value = true
            hasStartedInitialTreeReveal.value = true
            initialTreeRevealCanStart.value = true
            latestOnInitialContentPrepared.value.invoke()
            return
        }

        // Waits for a settled state. Loading counts only once controls are shown, a wallet address
        // is set, a refresh was attempted and exportedAt is present.
        snapshotFlow {
            val state = uiState.value
            if (
                state is AppUiState.Ready ||
                state is AppUiState.Error ||
                state is AppUiState.OnboardingRequired ||
                (
                    state is AppUiState.Loading &&
                        state.showControls &&
                        state.walletAddress != null &&
                        state.hasAttemptedRefresh &&
                        state.exportedAt != null
                    )
            ) {
                state
            } else {
                null
            }
        }.first { state -> state != null }

        // An error goes straight to the reveal, skipping icon preloading and staged item
        // preparation.
        if (uiState.value.error != null) {
            hasPreparedInitialTargetContent.value = true
            revealInitialTree()
            return
        }

        val requiredIconUrls = latestRequiredIconUrls.value
        if (requiredIconUrls.isNotEmpty()) {
            try {
                coroutineScope {
                    requiredIconUrls.map { url ->
                        async {
                            imageLoader.execute(ImageRequest.Builder(appContext).data(url).build())
                        }
                    }.awaitAll()
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the Throwable catch below does not swallow it.
                throw CancellationException()
            } catch (e: Throwable) {
                // Icon preloading is best effort; failures are ignored.
            }
        }

        // Items are prepared one per frame, capped at 8. A target of 20 takes 8 frames.
        val targetInitialTreeItemCount = latestInitialTargetItemCount.value.coerceAtMost(maximumValue = 8)
        while (preparedInitialTargetItemCount.intValue < targetInitialTreeItemCount) {
            preparedInitialTargetItemCount.intValue = preparedInitialTargetItemCount.intValue + 1
            withFrameNanos { }
        }
        hasPreparedInitialTargetContent.value = true
        withFrameNanos { }
        // After the staged batch, the cap is lifted so the remaining items compose.
        preparedInitialTargetItemCount.intValue = Int.MAX_VALUE
        withFrameNanos { }
        revealInitialTree()
    }
}

/** The app's image loader (coil's), under the name the first load preloads icons through. */
typealias ImageLoader = coil.ImageLoader

/**
 * The screen state the first load waits on until it settles: ready, failed (its error), onboarding required, or
 * still loading. A loading state counts as settled once controls are shown, a wallet address is set, a refresh was
 * attempted and exportedAt is present.
 */
sealed class AppUiState {
    /** The error the state shows; null when there is none. */
    open val error: String? get() = null

    object Ready : AppUiState()

    class Error(override val error: String) : AppUiState()

    object OnboardingRequired : AppUiState()

    class Loading(
        @JvmField val showControls: Boolean,
        @JvmField val walletAddress: String?,
        @JvmField val hasAttemptedRefresh: Boolean,
        @JvmField val exportedAt: Long?,
    ) : AppUiState()

    companion object {
        /**
         * The sites screen's state as the first load reads it: loading while the rules load (none of the loading
         * state's marks is set: the sites have none of them), then failed with the load's error, or ready.
         */
        fun of(state: RulesUiState): AppUiState = when {
            state.loading -> Loading(showControls = false, walletAddress = null, hasAttemptedRefresh = false, exportedAt = null)
            state.error != null -> Error(state.error)
            else -> Ready
        }
    }
}

/** The order in which the tree reveal draws the rows: each key's position among the distinct keys, in list order. */
private fun List<String>.toDrawingOrder(): Map<String, Int> = distinct().withIndex().associate { it.value to it.index }

/**
 * The sites screen's first load (FilterBarKt2.SitesScreen builds it by this name, keyed once): the first commit's
 * InitialTreeRevealCoroutine on the screen's states. The screen names them headerCollapsed, headerAnimatable,
 * listScroll, iconRefresh, searchExpanded, savedFirstIndex, savedFirstOffset, onClose, uiState, initialLoadDone,
 * siteIcons, groupedIds, onLoaded, iconKeys, imageLoader, context and rowCount; in that order they are the states
 * named here. The screen's host decides when the skeleton may go (a host that gives no answer lets it go at once)
 * and is told once the first content is prepared.
 */
class SitesLoadEffect(
    private val hasCompletedInitialSkeletonCycle: MutableState<Boolean>,
    private val initialSkeletonAlpha: Animatable<Float, AnimationVector1D>,
    private val preparedInitialTargetItemCount: ListScrollState,
    private val initialTreeRevealCanStart: MutableState<Boolean>,
    private val hasPreparedInitialTargetContent: MutableState<Boolean>,
    private val hasArmedInitialTreeReveal: MutableState<Boolean>,
    private val hasStartedInitialTreeReveal: MutableState<Boolean>,
    private val onInitialContentPrepared: State<Invokable?>,
    private val uiState: State<RulesUiState>,
    private val hasReportedInitialContentPrepared: MutableState<Boolean>,
    private val initialTreeDrawingOrder: MutableState<Map<String, Int>>,
    private val latestOrganizationGroupKeysInOrder: State<List<String>>,
    private val allowInitialSkeletonDismiss: Invokable?,
    private val latestRequiredIconUrls: State<Set<String>>,
    private val imageLoader: ImageLoader,
    private val appContext: Context,
    private val latestInitialTargetItemCount: State<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val onPrepared = derivedStateOf<() -> Unit> { onInitialContentPrepared.value.let { callback -> { callback?.invoke() } } }
        InitialTreeRevealCoroutine(
            hasCompletedInitialSkeletonCycle, initialSkeletonAlpha, preparedInitialTargetItemCount.preparedCount,
            initialTreeRevealCanStart, hasPreparedInitialTargetContent, hasArmedInitialTreeReveal, hasStartedInitialTreeReveal,
            onPrepared, derivedStateOf { AppUiState.of(uiState.value) }, hasReportedInitialContentPrepared,
            initialTreeDrawingOrder, latestOrganizationGroupKeysInOrder, { allowInitialSkeletonDismiss?.invoke() != false },
            latestRequiredIconUrls, imageLoader, appContext, latestInitialTargetItemCount,
        ).invoke(scope)
    }
}
