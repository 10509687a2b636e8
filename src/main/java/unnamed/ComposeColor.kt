package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A boxed compose Color (packed) as the connection hub hands one to the filter bar, which takes a
 * ColorAlpha; [unspecified] is Color.Unspecified packed.
 */
class ComposeColor(value: Long) : ColorAlpha(value) {
    companion object {
        @JvmField
        val unspecified: Long = Color.Unspecified.value.toLong()
    }
}
