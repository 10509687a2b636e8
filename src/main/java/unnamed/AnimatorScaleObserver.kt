/*
 * Turns content-change signals into a stream of the animator duration scale. collect registers the
 * observer on the given URI, then reads the global setting and emits it once for each Unit
 * received from observeChannel. The loop runs until the channel is closed or the coroutine is
 * cancelled.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

class AnimatorScaleObserver(
    private val resolver: ContentResolver,
    private val animationScaleUri: Uri,
    private val contentObserver: ContentObserver,
    private val observeChannel: ReceiveChannel<Unit>,
    private val applicationContext: Context
) {
    suspend fun collect(collector: FlowCollector<Float>) {
        resolver.registerContentObserver(animationScaleUri, false, contentObserver)
        try {
            val channelIterator = observeChannel.iterator()
            while (channelIterator.hasNext()) {
                channelIterator.next()
                // Falls back to 1f when the setting is missing or not a valid number.
                val scale = Settings.Global.getFloat(
                    applicationContext.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE, 1f
                )
                collector.emit(scale)
            }
        } finally {
            // Unregisters on normal end, cancellation or failure, so the observer never outlives
            // the collection.
            resolver.unregisterContentObserver(contentObserver)
        }
    }
}
