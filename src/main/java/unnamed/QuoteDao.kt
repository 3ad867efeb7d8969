package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery
import com.kairos.app.data.QuoteEntity

typealias QuoteDatabaseAccess = QuoteDao

interface QuoteDao {
    suspend fun countQuotes(): Int
    suspend fun countUnseenQuotes(): Int
    suspend fun insertAll(quotes: List<QuoteEntity>)
    suspend fun deleteOldest(n: Int)
    suspend fun quoteById(id: Int): QuoteEntity?
    suspend fun quotesForDay(n: Int): List<QuoteEntity>
    suspend fun randomQuote(): QuoteEntity?
    suspend fun getAllEraQuotes(query: SimpleSQLiteQuery): List<QuoteEntity>
    suspend fun updateEraAuthorByIdOnly(era: String?, id: Int)
    suspend fun saveQuote(quote: QuoteEntity, savedAt: Long)
    suspend fun unsave(id: Int)
    suspend fun markSeen(id: Int, seenAt: Long)
    suspend fun savedQuotes(): List<QuoteEntity>
}
