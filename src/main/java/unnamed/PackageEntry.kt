package unnamed

/**
 * One app the user routes through a country's proxy, as CatalogRepository stores it (a JSON array
 * in preferences, read back by mapToPackageEntries). countryCode is upper-case, "US" when blank.
 */
data class PackageEntry(
    val packageName: String,
    val displayName: String,
    val countryCode: String,
    val isActive: Boolean,
    val createdAtMillis: Long,
    val updatedAtMillis: Long,
)
