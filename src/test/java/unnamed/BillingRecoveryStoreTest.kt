package unnamed

import androidx.room.Room
import com.torrivo.android.core.subscription.GoogleBillingRecoveryDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The billing recovery session kept in the first commit's Room database, on the real Room runtime. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillingRecoveryStoreTest {
    private val database = Room.databaseBuilder(
        RuntimeEnvironment.getApplication(), GoogleBillingRecoveryDatabase::class.java, "billing-recovery-test.db"
    ).build()
    private val repository = BillingRecoveryRepository(database.recoveryDao())

    @After
    fun close() = database.close()

    @Test
    fun sessionIsWrittenBlockedAndRemoved() = runBlocking {
        assertNull(repository.fetchActive())
        val session = repository.saveTransaction("user-scope-1", 1_000L)

        assertEquals(session, repository.fetchActive())
        // The same user's session is kept when it is activated again.
        assertEquals(session, repository.saveTransaction("user-scope-1", 1_500L))
        assertFalse(session.accountConflictBlocked)
        assertFalse(session.ownershipDiscoveryComplete)
        // Another session's id changes nothing.
        assertTrue(runCatching { repository.updateState("stale-id", true, 2_000L) }.isFailure)
        repository.removeSession("stale-id")
        assertEquals(session, repository.fetchActive())
        assertTrue(repository.updateState(session.sessionId, true, 2_000L).accountConflictBlocked)
        // Only the conflict flag and the update time change.
        assertEquals(session.copy(accountConflictBlocked = true, updatedAt = 2_000L), repository.fetchActive())
        assertTrue(repository.hasPendingRecovery())

        repository.removeSession(session.sessionId)
        assertNull(repository.fetchActive())
        assertFalse(repository.hasPendingRecovery())
    }
}
