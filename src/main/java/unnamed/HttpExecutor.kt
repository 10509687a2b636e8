package unnamed

/** The session code's name for the cookie cache that it clears and invalidates. */
typealias HttpExecutor = CookieCache
