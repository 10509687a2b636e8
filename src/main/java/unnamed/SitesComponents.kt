package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The controls of the sites header (SiteSelectionContent's case 1) under the names it calls them by: its search
 * field, its add button and its text actions. The first commit has only these calls; they are drawn plainly.
 */
object SitesComponents {
    /** The search field: [query] with its placeholder; a change goes to [onChange]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun searchField(query: String, onChange: Function1<Any?, Any?>, placeholder: String, modifier: Modifier, composer: Composer, changed: Int) {
        composer.compose { SitesTextField(query, placeholder, { onChange.invoke(it) }, modifier) }
    }

    /** The add button with its [text]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun addButton(changed: Int, composer: Composer, onClick: Function0<*>, modifier: Modifier?, text: String) {
        composer.compose {
            TextButton(onClick = { onClick.invoke() }, (modifier ?: Modifier).background(colorOf(ColorPalette.primary))) {
                Text(text, color = colorOf(ColorPalette.contrast))
            }
        }
    }

    /** A text action in [color]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textAction(text: String, color: Long, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.compose {
            TextButton(onClick = { onClick.invoke() }, modifier ?: Modifier) { Text(text, color = colorOf(color)) }
        }
    }
}

/** The sites header's sync indicator: a small spinner while [active]. */
object StatusIndicators {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun progressIndicator(active: Boolean, composer: Composer, changed: Int) {
        composer.compose {
            if (active) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        }
    }
}
