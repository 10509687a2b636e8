package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** Intrinsic size modifiers (IntrinsicKt) under the short names the screens call. */
object b {
    /** height(IntrinsicSize.Min): a row as tall as its tallest child needs (its children may then fill that height). */
    @JvmStatic fun a(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)
}
