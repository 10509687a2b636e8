package unnamed

import java.util.Locale

/**
 * The app's language choice: a language tag kept in the shared preferences [PREFS_NAME] under
 * [KEY]; with none stored, the app follows the system language.
 */
object AppLanguage {
    const val PREFS_NAME = "torrivo_locale_prefs"
    const val KEY = "language"

    /** The language tag to use: the stored one, or the system's language when none is stored. */
    @JvmStatic
    fun resolveCode(stored: String?): String =
        if (stored.isNullOrBlank()) Locale.getDefault().toLanguageTag() else stored
}
