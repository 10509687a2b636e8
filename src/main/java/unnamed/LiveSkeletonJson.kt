package unnamed

import org.json.JSONObject

/** One group of the sites skeleton as syncLiveSkeleton stores it: the fields of ProviderInfo. */
internal fun groupToJson(group: ProviderInfo): JSONObject =
    JSONObject()
        .put("name", group.name)
        .put("countryCode", group.countryCode)
        .put("enabled", group.enabled)
        .put("hasWebsite", group.hasWebsite)
        .put("hasApp", group.hasApp)
        .put("compact", group.compact)
