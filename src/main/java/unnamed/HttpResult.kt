package unnamed

/**
 * Headers built for one request ahead of the call (the session's cookies and ids), sent with it
 * through a Retrofit @HeaderMap parameter.
 */
typealias HttpResult = okhttp3.Headers
