package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy as structuralPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.graphics.Color
import coil.Coil
import coil.ImageLoader
import java.util.Locale
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Shared values under one name: compose alignments and colours, the state equality policy, the
 * context wrapped in the chosen app language, the coroutine dispatcher key, the image loader, and
 * the end marker of the linked key sets. Alignments are typed as the library's BiasAlignment
 * classes, which the Alignment companion values are.
 */
class Colors private constructor() {
    companion object {
        // Box (two-dimensional) alignments.
        @JvmField val center: BiasAlignment = Alignment.Center as BiasAlignment
        @JvmField val CENTER: BiasAlignment = center
        @JvmField val centerAlignment: BiasAlignment = center
        @JvmField val lineAlignment: BiasAlignment = center
        @JvmField val overlayAlignment: BiasAlignment = center
        @JvmField val s: BiasAlignment = center
        @JvmField val topStart: BiasAlignment = Alignment.TopStart as BiasAlignment
        @JvmField val TOP_START: BiasAlignment = topStart
        // A Box's own default content alignment.
        @JvmField val DEFAULT_ALIGNMENT: BiasAlignment = topStart
        @JvmField val containerAlignment: BiasAlignment = topStart
        @JvmField val contentAlignment: BiasAlignment = topStart
        @JvmField val boxAlignment: BiasAlignment = topStart
        @JvmField val centerStart: BiasAlignment = Alignment.CenterStart as BiasAlignment
        @JvmField val topCenter: BiasAlignment = Alignment.TopCenter as BiasAlignment
        @JvmField val centerEnd: BiasAlignment = Alignment.CenterEnd as BiasAlignment
        @JvmField val buttonAlignment: BiasAlignment = centerEnd

        // Vertical alignments (of a Row's children).
        @JvmField val centerVertically: BiasAlignment.Vertical = Alignment.CenterVertically as BiasAlignment.Vertical
        @JvmField val CENTER_VERTICALLY: BiasAlignment.Vertical = centerVertically
        @JvmField val CenterVertically: BiasAlignment.Vertical = centerVertically
        @JvmField val VERTICAL_CENTER: BiasAlignment.Vertical = centerVertically
        @JvmField val CENTER_VERTICAL: BiasAlignment.Vertical = centerVertically
        @JvmField val verticalCenter: BiasAlignment.Vertical = centerVertically
        @JvmField val rowAlignment: BiasAlignment.Vertical = centerVertically
        @JvmField val C: BiasAlignment.Vertical = centerVertically
        @JvmField val top: BiasAlignment.Vertical = Alignment.Top as BiasAlignment.Vertical
        @JvmField val TOP: BiasAlignment.Vertical = top

        // Horizontal alignments (of a Column's children).
        @JvmField val start: BiasAlignment.Horizontal = Alignment.Start as BiasAlignment.Horizontal
        @JvmField val START: BiasAlignment.Horizontal = start
        @JvmField val Start: BiasAlignment.Horizontal = start
        @JvmField val startAlignment: BiasAlignment.Horizontal = start
        @JvmField val columnAlignment: BiasAlignment.Horizontal = start
        @JvmField val centerHorizontally: BiasAlignment.Horizontal = Alignment.CenterHorizontally as BiasAlignment.Horizontal
        @JvmField val HORIZONTAL_ALIGNMENT: BiasAlignment.Horizontal = centerHorizontally

        // Colours, as the packed values of compose's Color.
        @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
        @JvmField val transparent: Long = TRANSPARENT
        @JvmField val black: Long = Color.Black.value.toLong()
        @JvmField val highlight: Long = Color.White.value.toLong()
        @JvmField val HIGHLIGHT: Long = highlight
        @JvmField val OVERLAY: Long = Color.White.value.toLong()

        /** [color] with its alpha replaced by [alpha]. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        // State equality: a new value that equals the old one is not a change.
        @JvmField val structuralEqualityPolicy: SnapshotMutationPolicy<Any?> = structuralPolicy()
        @JvmField val defaultPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy
        @JvmField val equalityPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy
        @JvmField val statePolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy

        /** The key of the dispatcher (continuation interceptor) in a coroutine context. */
        @JvmField val dispatcherKey: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor.Key

        /** End marker of the linked key sets: the first key's previous and the last key's next link. */
        @JvmField val END_OF_CHAIN: Colors = Colors()

        /** Set by the activity on every create; nothing in the app reads it. */
        @JvmField var fallbackEnabled: Boolean = false

        /** The app's image loader, shared by the whole process. */
        @JvmStatic
        fun imageLoader(context: Context): RealImageLoader = RealImageLoader(Coil.imageLoader(context))

        /**
         * [base] in the app language the user chose (shared preferences of [AppLanguage]); with
         * no language chosen, [base] itself, which follows the system language.
         */
        @JvmStatic
        fun wrap(base: Context): Context {
            val stored = base.getSharedPreferences(AppLanguage.PREFS_NAME, Context.MODE_PRIVATE)
                .getString(AppLanguage.KEY, null) ?: return base
            val locale = Locale.forLanguageTag(AppLanguage.resolveCode(stored))
            val configuration = Configuration(base.resources.configuration)
            configuration.setLocale(locale)
            return base.createConfigurationContext(configuration)
        }
    }
}
