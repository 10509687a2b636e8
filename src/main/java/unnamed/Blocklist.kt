package unnamed

/**
 * A public DNS block list that BlocklistCatalog offers: its stable id, its display name, the
 * address its rules are downloaded from, and its category ("ads", "security", "tracking",
 * "regional", "gambling", ...).
 */
data class Blocklist(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val category: String,
)
