package unnamed

/** The body of an account deletion, as string pairs. */
typealias DeleteAccountRequest = Map<String, String>
