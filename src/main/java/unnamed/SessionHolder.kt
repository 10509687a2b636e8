package unnamed

import kotlinx.coroutines.Job

/**
 * One running session of SessionSwapper: the job it runs in and the value its initializer made for it. A newer
 * session cancels the older one's job and takes its place.
 */
class SessionHolder(val job: Job, val data: Any)
