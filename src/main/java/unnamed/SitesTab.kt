package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.ViewModelProvider

/**
 * The main tab that shows the Sites screen (FilterBarKt2.SitesScreen, headed by the first commit's sites header, on the
 * app's ProxySettingsViewModel). The screen's first load may fade its skeleton as soon as the tab shows it, and
 * nothing waits for its prepared content; nothing in the screen closes it, so [onClose] (back to the home tab) is not
 * called. A site the screen opens is not shown anywhere yet: nothing in the app opens a site's page.
 */
@Composable
fun SitesTab(activity: ComponentActivity, @Suppress("UNUSED_PARAMETER") onClose: () -> Unit) {
    val viewModel = remember(activity) { ViewModelProvider(activity)[ProxySettingsViewModel::class.java] }
    val lazyList = rememberLazyListState()
    val listState = remember(lazyList) { ListState(lazyList) }
    // The screen's two callbacks (its names onLoaded and onClose): whether the first load's skeleton may go, and
    // the first content prepared.
    val allowSkeletonDismiss = remember { Invokable { true } }
    val onContentPrepared = remember { Invokable { } }
    val onOpenSite = remember { { _: Any? -> } }
    CompositionLocalProvider(UiLocals.densityLocal provides DensityInfo(LocalDensity.current)) {
        FilterBarKt2.SitesScreen(
            true, Modifier, null, true, true, viewModel, listState, null, allowSkeletonDismiss, onContentPrepared, onOpenSite,
            currentComposer, 0,
        )
    }
}
