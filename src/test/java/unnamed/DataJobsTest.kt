/*
 * Exercises the data jobs against QuoteDatabase_Impl under Robolectric: the quote refill with its
 * fetch marker and pruning, the era correction, the once-a-day quote, and raw connection requests
 * watched by a table flow.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.kairos.app.data.QuoteDatabase_Impl
import com.kairos.app.data.QuoteEntity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = QuoteDatabase_Impl(app)
    private val dao = db.quoteDao()
    /**
     * The repository takes no constructor arguments, so its lateinit fields are wired here.
     */
    private val repo = QuoteRepository().also { it.context = app; it.dao = dao }
    private val prefs = app.getSharedPreferences("kairos_prefs", Context.MODE_PRIVATE)
    private fun q(id: Int, author: String = "Seneca", era: String = "Ancient Roman") = QuoteEntity(id, "Quote $id", author, era)

    @After fun stopServer() = QuoteServer.stop()

    /**
     * Refill does nothing on an empty table, or while 2250 rows exist and no marker is set. With
     * the marker at 21150 and the network online, it fetches 21151 to 21160 and then prunes 2260
     * rows to 2000: the 260 removed are ids 2 to 261, while saved id 1 survives.
     */
    @Test fun refillFetchesAfterMarkerAndPrunes() = runBlocking {
        System.setProperty("kairos.api.url", QuoteServer.start())
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        fun online(on: Boolean) = shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            NetworkCapabilities.Builder().apply { if (on) addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }.build())
        online(true)
        val refill = QuoteDatabaseRefiller(repo)
        refill()
        assertEquals(0, dao.countQuotes())
        dao.insertAll((1..2250).map { q(it) })
        refill()
        assertEquals(2250, dao.countQuotes())
        assertEquals(-1, prefs.getInt("highest_fetched_id", -1))
        repo.save(q(1))
        // Marks every quote above id 10 as seen at time 0 with raw SQL.
        db.useConnectionRequest(connectionBlock { it.exec("INSERT INTO user_history(quote_id, seen_at) SELECT id, 0 FROM quotes WHERE id > 10") }, false, false)
        prefs.edit().putInt("highest_fetched_id", 21150).apply()
        // Without the internet capability the refill leaves the table untouched.
        online(false)
        refill()
        assertEquals(2250, dao.countQuotes())
        online(true)
        refill()
        assertEquals(21160, prefs.getInt("highest_fetched_id", -1))
        assertNull(dao.quoteById(21150))
        assertEquals("Chinese Proverb", dao.quoteById(21160)?.author)
        assertEquals(2000, dao.countQuotes())
        assertNotNull(dao.quoteById(1))
        assertNull(dao.quoteById(261))
        assertNotNull(dao.quoteById(262))
    }

    /**
     * Only quote 1, a Seneca quote filed as Medieval, moves to Ancient Roman, and the returned
     * count of 1 confirms it; the unknown author and the Unknown era row stay as they were.
     */
    @Test fun eraUpdateCorrectsOnlyWrongEras() = runBlocking {
        dao.insertAll(listOf(q(1, era = "Medieval"), q(2), q(3, "Nobody Known", "Medieval"), q(4, era = "Unknown era")))
        assertEquals(1, EraQuoteLoader().updateEraAuthors(app, dao))
        assertEquals(listOf("Ancient Roman", "Ancient Roman", "Medieval", "Unknown era"), (1..4).map { dao.quoteById(it)?.era })
    }

    /**
     * The daily pick stays at 1 after it is marked seen and moves to 2 once the oldest row is
     * deleted; after the stored day is reset to 0, the new day yields 3.
     */
    @Test fun dailyQuoteStaysForTheDay() = runBlocking {
        dao.insertAll((1..3).map { q(it) })
        val daily = DailyQuoteCoroutine(app, dao)
        assertEquals(1, (daily.invoke() as QuoteEntity).id)
        repo.markSeen(1)
        assertEquals(1, (daily.invoke() as QuoteEntity).id)
        dao.deleteOldest(1)
        assertEquals(2, (daily.invoke() as QuoteEntity).id)
        prefs.edit().putLong("daily_quote_day", 0).apply()
        assertEquals(3, (daily.invoke() as QuoteEntity).id)
    }

    @Test fun connectionRequestsAndClearingAllTables() = runBlocking {
        // Unlimited capacity lets the collector send without suspending, so every emission is kept
        // in order.
        val saved = Channel<Any?>(Channel.UNLIMITED)
        val collecting = launch { RoomFlows.createFlow(db, arrayOf("quotes", "user_history"), QueryCallable(5)).collect { saved.send(it) } }
        assertEquals(emptyList<QuoteEntity>(), saved.receive())
        // Both inserts run in one request with true as its first flag, which reports being in a
        // transaction; the flow then emits quote 7.
        val inTransaction = db.useConnectionRequest(connectionBlock { c ->
            c.exec("INSERT INTO quotes VALUES (?, ?, ?, ?)", 7, "Quote 7", "Seneca", "Ancient Roman")
            c.exec("INSERT INTO user_history(quote_id, saved_at) VALUES (?, ?)", 7, 1L)
            c.db.inTransaction()
        }, true, false)
        assertEquals(true, inTransaction)
        assertEquals(listOf(q(7)), saved.receive())
        assertEquals(false, db.useConnectionRequest(connectionBlock { it.db.inTransaction() }, false, true))
        // Throwing inside the transactional request rolls back the insert of quote 8.
        val failed = runCatching { db.useConnectionRequest(connectionBlock { it.exec("INSERT INTO quotes VALUES (8, 'x', 'y', 'z')"); error("stop") }, true, false) }
        assertTrue(failed.isFailure)
        assertNull(dao.quoteById(8))
        // Clearing all tables makes the flow emit an empty list again.
        db.clearAllTables()
        assertEquals(emptyList<QuoteEntity>(), saved.receive())
        assertEquals(0, dao.countQuotes())
        collecting.cancel()
    }
}
