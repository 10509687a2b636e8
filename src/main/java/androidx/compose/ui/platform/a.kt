package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

/**
 * Modifier.testTag under the short name the screens call.
 */
object a {
    /** testTag(tag). */
    @JvmStatic fun a(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
