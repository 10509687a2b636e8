package unnamed

import android.graphics.drawable.Drawable
import java.util.Locale

/**
 * One known app in SocialAppRegistry: its id, display name, the organization that suggested rules
 * carry, the names a suggested rule may go by, and the Android packages that make up the app.
 */
class AppEntry(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val organization: String?,
    @JvmField val aliases: Set<String>,
    @JvmField val packageNames: List<String>,
)

/** How SocialAppRegistry.findApp matched: organization and alias, or alias alone. */
enum class MatchType {
    EXACT_ORGANIZATION,
    GROUP_FALLBACK,
}

class AppMatch(
    @JvmField val entry: AppEntry,
    @JvmField val matchType: MatchType,
)

/** An installed app as AppLoader reads it; icon is null when it could not be loaded. */
class InstalledAppInfo(
    @JvmField val packageName: String,
    @JvmField val label: String,
    @JvmField val icon: Drawable?,
)

/** A registry entry with those of its packages that are installed, in the entry's order. */
class CountryBucket(
    @JvmField val descriptor: AppEntry,
    @JvmField val apps: List<InstalledAppInfo>,
)

/**
 * Names are compared without case, surrounding blanks or punctuation, so "Google-AI", "google ai"
 * and "GoogleAI" compare equal. Null gives "".
 */
object Normalizer {
    @JvmStatic
    fun normalize(value: String?): String {
        if (value == null) return ""
        val lowered = value.trim().lowercase(Locale.ROOT)
        val out = StringBuilder(lowered.length)
        for (ch in lowered) {
            if (Character.isLetterOrDigit(ch)) out.append(ch)
        }
        return out.toString()
    }
}
