package unnamed

/**
 * The session revision of [CookieCache] taken when a request starts. A request carrying it (as a
 * Retrofit @Tag) is refused once the session has changed, and so is its answer on release.
 */
class SessionLock(@JvmField val revision: Long)
