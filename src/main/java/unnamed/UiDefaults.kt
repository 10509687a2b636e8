package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment

/** Compose alignments and the structural equality policy of mutable states, under the names the hub reads them by. */
object UiDefaults {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val statePolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    @JvmField val structuralPolicy: SnapshotMutationPolicy<Any?> = statePolicy
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerEnd: Alignment = Alignment.CenterEnd
    @JvmField val topCenter: Alignment = Alignment.TopCenter

    /** The app's language option code for a language tag (LanguageOption.normalize). */
    @JvmStatic
    fun normalizeLanguage(languageTag: String?): String = LanguageOption.normalize(languageTag)
}
