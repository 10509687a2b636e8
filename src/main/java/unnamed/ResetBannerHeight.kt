/*
 * Zeroes the banner height while the ad state is not loaded and leaves it unchanged otherwise.
 */
package unnamed

import androidx.compose.runtime.MutableIntState

private class ResetBannerHeight(
    private val adState: zf6<FlagState>,
    private val bannerHeightPx: MutableIntState,
) {
    suspend inline fun invoke() {
        if (!adState.value.isLoaded) {
            bannerHeightPx.setIntValue(0)
        }
    }
}
