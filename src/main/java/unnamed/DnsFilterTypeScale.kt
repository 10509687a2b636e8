package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/** The type scale the DNS filter rows read: material3's typography in the roles they use. */
class TypeScale(typography: Typography) {
    /** A row's title. */
    @JvmField val titleStyle: TextStyle = typography.titleMedium

    /** A row's status line. */
    @JvmField val bodyStyle: TextStyle = typography.bodyMedium

    /** A caption (the running task's title and progress). */
    @JvmField val captionStyle: TextStyle = typography.bodySmall
}

object TypeScales {
    /** The current type scale: material3's typography (the app sets no theme of its own). */
    @JvmField
    val LOCAL: ProvidableCompositionLocal<TypeScale> = staticCompositionLocalOf { TypeScale(Typography()) }
}
