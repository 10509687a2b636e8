@file:JvmName("yi4")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Material 3's DropdownMenu under the short name the screens call it by (yi4.i): packed colors, elevations in dp.
 * DropdownMenu(expanded, onDismissRequest, modifier, scrollState = scrollState, shape, containerColor,
 * tonalElevation, shadowElevation, border, content) with the default offset and popup properties. content is the
 * menu's @Composable ColumnScope.() -> Unit block (a ComposableLambda from the compiled code).
 */
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("i")
fun dropdownMenuOf(
    expanded: Boolean,
    onDismissRequest: Function0<*>,
    modifier: Modifier,
    scrollState: ScrollState,
    shape: Shape,
    containerColor: Long,
    tonalElevation: Float,
    shadowElevation: Float,
    border: BorderStroke? = null,
    content: Function3<*, *, *, *>,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismissRequest.invoke() },
        modifier = modifier,
        scrollState = scrollState,
        shape = shape,
        containerColor = Color(containerColor.toULong()),
        tonalElevation = tonalElevation.dp,
        shadowElevation = shadowElevation.dp,
        border = border,
        content = { columnContent(content, this, currentComposer) },
    )
}

/**
 * Runs the menu's content block on the menu's column. The compiled callers hand a ComposableLambda, which is
 * a function of every arity: a cast to `ColumnScope.() -> Unit` would check its arity and fail, so its
 * three-argument invoke (scope, composer, changed) is called directly.
 */
@Suppress("UNCHECKED_CAST")
private fun columnContent(content: Function3<*, *, *, *>, scope: ColumnScope, composer: Composer) {
    if (content is ComposableLambda) {
        content.invoke(scope, composer, 0)
    } else {
        (content as Function3<ColumnScope, Composer, Int, Any?>).invoke(scope, composer, 0)
    }
}
