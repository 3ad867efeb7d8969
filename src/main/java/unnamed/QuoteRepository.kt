/*
 * Wraps the quote DAO and stamps saves and views with the current time; context and dao are
 * lateinit and must be assigned before the first call.
 */
package unnamed

import android.content.Context
import com.kairos.app.data.QuoteEntity

class QuoteRepository {
    lateinit var context: Context
    lateinit var dao: QuoteDao
    /**
     * Grows by up to 20 per fetch, which widens each DAO request to its size plus 20.
     */
    private val handedOut = HashSet<Int>()

    // The next unseen quotes by id, leaving out those an earlier call already returned.
    suspend fun fetchQuotes(): List<QuoteEntity> =
        dao.quotesForDay(handedOut.size + 20).filter { it.id !in handedOut }.take(20).onEach { handedOut += it.id }
    suspend fun fetchQuoteById(id: Int) = dao.quoteById(id)
    suspend fun save(quote: QuoteEntity) = dao.saveQuote(quote, System.currentTimeMillis())
    suspend fun unsave(id: Int) = dao.unsave(id)
    suspend fun markSeen(id: Int) = dao.markSeen(id, System.currentTimeMillis())
    suspend fun savedQuotes() = dao.savedQuotes()
}
