package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.ViewModelProvider

/**
 * The main tab that shows the Sites screen (FilterBarKt2.SitesScreen, headed by the first commit's sites header, on the
 * app's ProxySettingsViewModel); [onClose] goes back to the home tab. A site the screen opens is not shown
 * anywhere yet: nothing in the app opens a site's page.
 */
@Composable
fun SitesTab(activity: ComponentActivity, onClose: () -> Unit) {
    val viewModel = remember(activity) { ViewModelProvider(activity)[ProxySettingsViewModel::class.java] }
    val lazyList = rememberLazyListState()
    val listState = remember(lazyList) { ListState(lazyList) }
    val close by rememberUpdatedState(onClose)
    val onCloseBlock = remember { Invokable { close() } }
    val onLoaded = remember { Invokable { } }
    val onOpenSite = remember { { _: Any? -> } }
    CompositionLocalProvider(UiLocals.densityLocal provides DensityInfo(LocalDensity.current)) {
        FilterBarKt2.SitesScreen(
            true, Modifier, null, true, true, viewModel, listState, null, onLoaded, onCloseBlock, onOpenSite,
            currentComposer, 0,
        )
    }
}
