package unnamed

/** The body of a temp-token request, as string pairs. */
typealias TempAuthTokenRequest = Map<String, String>
