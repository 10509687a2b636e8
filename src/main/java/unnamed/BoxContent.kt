package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Box with content for Java screens that hand the content over as a compiled block. */
object BoxContent {
    /**
     * Box(modifier, contentAlignment) whose content is [content], a compiled composable block taking (BoxScope,
     * composer, changed).
     */
    @JvmStatic
    @Composable
    fun box(modifier: Modifier, alignment: Alignment, content: Function3<BoxScope, Composer, Int, Any?>) {
        Box(modifier, contentAlignment = alignment) {
            content.invoke(this, currentComposer, 0)
        }
    }
}
