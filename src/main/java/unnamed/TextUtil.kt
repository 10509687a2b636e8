package unnamed

/** Text helpers of the connection hub's cards. */
object TextUtil {
    /**
     * A location's name as a card shows it: trimmed, without a qualifier after a comma or in
     * parentheses ("Korea, Republic of" gives "Korea"). A name that is only a qualifier stays whole.
     */
    @JvmStatic
    fun shortenLabel(label: String): String {
        val trimmed = label.trim()
        val cut = trimmed.indexOfFirst { it == ',' || it == '(' }
        if (cut <= 0) {
            return trimmed
        }
        return trimmed.substring(0, cut).trim()
    }
}
