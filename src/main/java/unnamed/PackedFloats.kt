package unnamed

import androidx.compose.ui.geometry.Offset

/** A pointer position (Compose's Offset: two floats packed in one long), under the name the gesture code uses. */
typealias PackedFloats = Offset

/** Wraps a position for a callback taking it as a value; Kotlin code holds the same Offset. */
fun PackedFloats(position: Offset): PackedFloats = position
