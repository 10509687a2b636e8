package unnamed

import java.util.concurrent.TimeUnit

/** Timeouts for [HttpClientBuilder], checked the way OkHttp checks its own. */
object DurationUtil {
    /** A timeout of [seconds] in milliseconds; negative or too large values are refused. */
    @JvmStatic
    fun checkDuration(seconds: Long): Int {
        require(seconds >= 0L) { "timeout < 0" }
        val millis = TimeUnit.SECONDS.toMillis(seconds)
        require(millis <= Int.MAX_VALUE) { "timeout too large" }
        return millis.toInt()
    }
}
