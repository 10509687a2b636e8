package unnamed

import androidx.compose.ui.graphics.Shape

/** A Shape as TutorialScreens holds it (the rectangle); it draws as the real shape it wraps. */
class FunctionShape(@JvmField val shape: Shape) : Shape by shape
