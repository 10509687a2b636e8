/*
 * Pairs the access level with the override's locale, falling back to the default when blank or
 * languageless.
 */
package unnamed

import java.util.Locale

private fun ResolveLocale(accessLevel: AccessLevel, languageOverride: String): LocalizedAccessLevel {
    // For example, " pt_BR " becomes "pt-BR"; whitespace alone becomes null.
    val effectiveTag = languageOverride
        .trim()
        .replace('_', '-')
        .takeIf { it.isNotEmpty() }

    val result = if (effectiveTag != null) {
        Locale.forLanguageTag(effectiveTag)
            ?.takeIf { it.language.isNotBlank() }
            ?: Locale.getDefault()
    } else {
        Locale.getDefault()
    }
    return LocalizedAccessLevel(accessLevel, result)
}
