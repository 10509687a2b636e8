package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Semantics properties as the merged lambdas set them. */
object SemanticsHelpers {
    /** The node's content description. */
    @JvmStatic
    fun apply(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }
}
