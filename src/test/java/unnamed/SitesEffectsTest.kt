package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules of the sites screen's effects, which run the first commit's bodies: the highlighted row after an add
 * (PendingTargetExpander), the selection pruning (retainSelectedGroupsCoroutine) and the organizations opened in
 * selection mode (ExpandOrganizationsCoroutine). The stand-in backend gives no rule an organization, so the app's own
 * paths never show one; these build the list with one.
 */
class SitesEffectsTest {
    private val item = ItemModel("google ai::gemini", "Gemini", "Google AI", 1, "US", true, 0, null, null, false, emptyList<Any>())
    private val sections = SectionResult(listOf(GroupModel("Google-AI", listOf(item), 1, 1, 0, "US", null)), emptyList<Any>(), emptyList<Any>())

    @Test
    fun theHighlightOpensItsOrganizationByNormalizedNameLasts4200MsAndANewerOneSurvives() = runBlocking {
        val tracker = RowTracker()
        val highlight = mutableStateOf<PendingTarget?>(PendingTarget(item.id, "google ai"))
        // A row not yet on the list: nothing happens.
        HighlightEffect(emptySet(), highlight, sections, tracker, null).run(this)
        assertTrue(tracker.expandedOrganizations.isEmpty())
        assertEquals(item.id, highlight.value?.groupKey)

        launch { HighlightEffect(setOf(item.id), highlight, sections, tracker, null).run(this) }
        delay(4_000)
        assertTrue(tracker.isExpanded("Google-AI"))
        assertEquals(item.id, highlight.value?.groupKey)
        delay(400)
        assertNull(highlight.value)

        // A newer target for another row, set while the first one waits, is not cleared.
        highlight.value = PendingTarget(item.id, null)
        val newer = PendingTarget("null::other", null)
        launch { HighlightEffect(setOf(item.id), highlight, sections, tracker, null).run(this) }
        delay(100)
        highlight.value = newer
        delay(4_300)
        assertSame(newer, highlight.value)
    }

    @Test
    fun theSelectionKeepsShownRowsAndEndsOnlyWhenNothingIsSelectable() = runBlocking {
        val selected = mutableStateOf(setOf("a", "b"))
        val selectionMode = mutableStateOf(true)
        val deleteDialog = mutableStateOf(true)
        SelectionPruneEffect(setOf("c"), selected, selectionMode, deleteDialog, null).run(this)
        assertEquals(emptySet<String>(), selected.value)
        assertTrue(selectionMode.value && deleteDialog.value)
        SelectionPruneEffect(emptySet(), selected, selectionMode, deleteDialog, null).run(this)
        assertFalse(selectionMode.value || deleteDialog.value)
    }

    @Test
    fun selectionModeOpensEveryOrganization() = runBlocking {
        val tracker = RowTracker()
        SelectionModeEffect(sections, mutableStateOf(false), tracker, null).run(this)
        assertTrue(tracker.expandedOrganizations.isEmpty())
        SelectionModeEffect(sections, mutableStateOf(true), tracker, null).run(this)
        assertTrue(tracker.isExpanded("Google-AI"))
    }
}
