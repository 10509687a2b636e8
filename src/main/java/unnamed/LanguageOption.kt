package unnamed

import java.util.Locale

/**
 * A language the app can be shown in: its code (a primary language subtag) and its name in that language. The app
 * ships its strings in English only, so that is the one option.
 */
class LanguageOption(val code: String, val displayName: String) {
    companion object {
        private val options = listOf(LanguageOption("en", "English"))

        @JvmStatic
        fun all(): List<LanguageOption> = options

        /**
         * The option code for a language tag: its primary language subtag when the app has that language, else the
         * first option's code (the language the app falls back to).
         */
        @JvmStatic
        fun normalize(languageTag: String?): String {
            val language = if (languageTag.isNullOrBlank()) "" else Locale.forLanguageTag(languageTag).language.lowercase(Locale.ROOT)
            return options.firstOrNull { it.code == language }?.code ?: options.first().code
        }
    }
}
