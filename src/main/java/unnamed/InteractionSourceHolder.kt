package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A remembered MutableInteractionSource under the name SiteSelectionContent declares it with. */
class InteractionSourceHolder : MutableInteractionSource by MutableInteractionSource()
