package unnamed

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope

/** Kotlin's text functions under the names the DNS filter screen calls them by. */
object StringExt {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun isBlank(text: String): Boolean = text.isBlank()

    @JvmStatic
    fun contains(text: String, other: String, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}

/** A regular expression as the DNS filter screen's catalog search splits its query with it. */
open class RegexPattern(pattern: String) {
    private val regex = Regex(pattern)

    fun split(input: CharSequence): List<String> = regex.split(input)
}

/** setOf(elements) for Java. */
object ArrayUtils {
    @JvmStatic
    fun <T> setOf(elements: Array<T>): Set<T> = elements.toSet()

    /** `filterNotNull()` of an array: its elements that are not null, in order. */
    @JvmStatic
    fun <T : Any> filterNotNull(elements: Array<out T?>): List<T> = elements.filterNotNull()
}

/**
 * A change of the DNS filter that the running VPN has not taken yet: the revision the lists now
 * have, the one the VPN carries, and when it was offered (the screen's counter).
 */
data class PendingDnsChange(@JvmField val listAddress: String, @JvmField val appliedAddress: String?, @JvmField val offeredAt: Long)

/** A remembered long the screen reads and writes. */
interface LongStateHandle {
    var value: Long
}

/** The screen's counter of offered reconnects, as a snapshot state. */
class LongCounter(initial: Long) : LongStateHandle {
    private val state = mutableLongStateOf(initial)

    override var value: Long
        get() = state.longValue
        set(next) {
            state.longValue = next
        }

    fun currentValue(): Long = value
}

/** A focus target of the screen (its search field). */
class FocusHandle {
    @JvmField val requester = FocusRequester()
}

/** A public block list of the catalog as the DNS filter screen lists it: name, where it comes from, category. */
class CatalogEntry(list: Blocklist) {
    @JvmField val id: String = list.id
    @JvmField val name: String = list.name
    @JvmField val url: String = list.url
    @JvmField val category: String = list.category
    /** The list's source, shown under its name (and searched with it). */
    @JvmField val description: String = Uri.parse(list.url).host.orEmpty()
}

/** The catalog of public block lists (BlocklistCatalog) as the DNS filter screen searches it. */
object FilterCatalog {
    @JvmField val ENTRIES: List<CatalogEntry> = BlocklistCatalog.BLOCKLISTS.map { CatalogEntry(it as Blocklist) }
}

/** A view-model owner that brings its own creation extras. */
interface ExtrasProvider {
    fun defaultExtras(): CreationExtras
}

/** The activity's view-model factory (Hilt's), for the owner that the screen resolves. */
fun viewModelFactoryOf(owner: ViewModelStoreOwner): ViewModelFactory =
    ViewModelFactory(((owner as? ViewModelStoreOwnerRef)?.owner ?: owner) as ComponentActivity)

/**
 * The DNS filter screen's back: in selection mode it leaves selection mode (the selection is
 * cleared), otherwise it leaves the screen.
 */
class BackHandlerAction(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val onBack: () -> Any?,
    private val selection: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") knownIds: MutableState<Any?>,
    private val editMode: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Fn0 {
    override fun invoke(): Any? {
        if (editMode.value == true) {
            selection.value = emptySet<String>()
            editMode.value = false
        } else {
            onBack()
        }
        return Unit
    }
}

/** A callback that runs another (the system back runs the screen's back). */
class ActionWrapper(@Suppress("UNUSED_PARAMETER") kind: Int, private val action: () -> Any?) : Fn0 {
    override fun invoke(): Any? = action()
}

/** Closes a dialog of the screen: its state goes false. */
class StateToggleAction(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Fn0 {
    override fun invoke(): Any? {
        state.value = false
        return Unit
    }
}

/** The add-list dialog's dismissal: it closes unless an add is running. */
class CancelRequestAction(private val busy: Boolean, private val onCancel: () -> Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : Fn0 {
    override fun invoke(): Any? {
        if (!busy) onCancel()
        return Unit
    }
}

/**
 * The offsets of the screen's slides (IndexedFunction 20: in from the end, by the full width).
 */
class IndexedFunction(private val kind: Int) : Fn1 {
    override fun invoke(size: Any?): Any? = when (kind) {
        20 -> IntOffset((size as IntSize).width, 0)
        else -> error("IndexedFunction $kind")
    }
}

/** The operation watch of the screen: its progress dialog flag follows whether a task runs. */
class OperationWatchEffect(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val showDialog: MutableState<Any?>,
    private val operation: State<Any?>,
) : Fn2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        showDialog.value = operation.value != null
        return Unit
    }
}

/** A reconnect offer that went away (the VPN took the change) is no longer remembered as dismissed. */
class PendingChangeEffect(
    private val change: PendingDnsChange?,
    private val dismissed: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Fn2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (change == null) dismissed.value = null
        return Unit
    }
}

/** The selection keeps only lists that still exist; the known ids follow the lists. */
class SelectionSyncEffect(
    private val ids: Set<String>,
    private val knownIds: MutableState<Any?>,
    private val selection: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Fn2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val selected = selection.value as Set<String>
        if (!ids.containsAll(selected)) selection.value = selected.intersect(ids)
        knownIds.value = ids
        return Unit
    }
}

/** The add-list dialog's window settings. */
object DialogSettings {
    @JvmField val DEFAULT = androidx.compose.ui.window.DialogProperties()
}
