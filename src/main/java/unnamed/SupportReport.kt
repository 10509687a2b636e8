package unnamed

import android.content.Context
import android.os.Process

/*
 * What a support message from the paywall's status dialog carries (ShareOrContactAction): a one-line summary of the
 * account and its billing state for the subject, and the app's recent log for the body.
 */

/** The account and billing state a support message is about. */
class SupportInfo(private val accountId: () -> String?, private val billingStatus: () -> DevicePlayBillingStatus, private val appVersion: String) {
    /** "account <id>, app <version>, billing <status>[ <message>]". */
    fun summary(): String {
        val status = billingStatus()
        val message = status.message?.let { " $it" }.orEmpty()
        return "account ${accountId()?.takeIf { it.isNotBlank() } ?: "none"}, app $appVersion, billing ${status.code}$message"
    }
}

/** The app's recent log lines (its own process's logcat); empty when the log can't be read. */
class NativeLogs {
    fun collectLogsText(): String = try {
        val process = ProcessBuilder("logcat", "-d", "-t", "300", "--pid=${Process.myPid()}").redirectErrorStream(true).start()
        process.inputStream.bufferedReader().use { it.readText() }
    } catch (_: Exception) {
        ""
    }

    companion object {
        /** The version name of the app in [context]; "unknown" when it can't be read. */
        @JvmStatic
        fun appVersion(context: Context): String = context.appVersionName().ifEmpty { "unknown" }
    }
}

/** The subject of a support message about a subscription. */
object SubjectFormatter {
    @JvmStatic
    fun format(summary: String): String = "Subscription Issue ($summary)"
}
