@file:JvmName("yi4")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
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
        content = content as @Composable ColumnScope.() -> Unit,
    )
}
