package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import java.util.Locale

/** Country flags drawn as emoji: the two regional indicator symbols of an ISO code. */
object FlagIcons {
    /** The country's flag centred in the box that modifier sizes. */
    @JvmStatic
    @Composable
    fun flag(countryCode: String, modifier: Modifier) {
        Box(modifier, contentAlignment = Alignment.Center) {
            Text(flagEmoji(countryCode), fontSize = 16.sp, maxLines = 1)
        }
    }

    /**
     * The flag emoji of a two-letter ISO code: each letter becomes its regional indicator symbol
     * ('a' + 127365). Any other code gets the globe.
     */
    @JvmStatic
    fun flagEmoji(countryCode: String?): String {
        val code = countryCode?.lowercase(Locale.ROOT) ?: return GLOBE
        if (code.length != 2 || !code.all { it in 'a'..'z' }) return GLOBE
        return String(Character.toChars(code[0].code + 127365)) + String(Character.toChars(code[1].code + 127365))
    }

    private const val GLOBE = "\ud83c\udf0d"
}
