package unnamed

import android.content.Context

/** Held by UserRepository; built with the application context. */
class ReviewStore(val context: Context)
