package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery
import com.kairos.app.data.QuoteEntity

private const val UNSEEN = "id NOT IN (SELECT quote_id FROM user_history)"

@Suppress("UNCHECKED_CAST")
class QuoteDaoImpl(@JvmField val database: ConnectionDatabase) : QuoteDao {
    private suspend fun run(readOnly: Boolean, inTransaction: Boolean, f: (Connection) -> Any?) =
        database.useConnectionRequest(connectionBlock(f), inTransaction, readOnly)
    private suspend fun list(sql: String, vararg args: Any?) = run(true, false) { it.quotes(sql, *args) } as List<QuoteEntity>
    private suspend fun count(sql: String) = run(true, false) { c -> c.query(sql).use { it.moveToFirst(); it.getInt(0) } } as Int
    private suspend fun write(sql: String, vararg args: Any?) { run(false, false) { it.exec(sql, *args) } }

    override suspend fun countQuotes() = count("SELECT COUNT(*) FROM quotes")
    override suspend fun countUnseenQuotes() = count("SELECT COUNT(*) FROM quotes WHERE $UNSEEN")
    override suspend fun insertAll(quotes: List<QuoteEntity>) {
        run(false, true) { c -> quotes.forEach { c.exec("INSERT OR IGNORE INTO quotes VALUES (?, ?, ?, ?)", it.id, it.quote, it.author, it.era) } }
    }
    override suspend fun deleteOldest(n: Int) = write(
        "DELETE FROM quotes WHERE id IN (SELECT id FROM quotes WHERE id NOT IN " +
            "(SELECT quote_id FROM user_history WHERE saved_at IS NOT NULL) ORDER BY id LIMIT ?)", n)
    override suspend fun quoteById(id: Int) = list("SELECT * FROM quotes WHERE id = ?", id).firstOrNull()
    override suspend fun quotesForDay(n: Int) = list("SELECT * FROM quotes WHERE $UNSEEN ORDER BY id LIMIT ?", n)
    override suspend fun randomQuote() = list("SELECT * FROM quotes ORDER BY RANDOM() LIMIT 1").firstOrNull()
    override suspend fun getAllEraQuotes(query: SimpleSQLiteQuery) = list(query.sql, *query.bindArgs.orEmpty())
    override suspend fun updateEraAuthorByIdOnly(era: String?, id: Int) = write("UPDATE quotes SET era = ? WHERE id = ?", era, id)
    override suspend fun saveQuote(quote: QuoteEntity, savedAt: Long) {
        run(false, true) { c ->
            c.exec("INSERT OR REPLACE INTO quotes VALUES (?, ?, ?, ?)", quote.id, quote.quote, quote.author, quote.era)
            c.exec("INSERT INTO user_history(quote_id, saved_at) VALUES (?, ?) ON CONFLICT(quote_id) DO UPDATE SET saved_at = excluded.saved_at", quote.id, savedAt)
        }
    }
    override suspend fun unsave(id: Int) = write("UPDATE user_history SET saved_at = NULL WHERE quote_id = ?", id)
    override suspend fun markSeen(id: Int, seenAt: Long) = write(
        "INSERT INTO user_history(quote_id, seen_at) VALUES (?, ?) ON CONFLICT(quote_id) DO UPDATE SET seen_at = coalesce(seen_at, excluded.seen_at)", id, seenAt)
    override suspend fun savedQuotes() = database.useConnectionRequest(QueryCallable(5), false, true) as List<QuoteEntity>
}

internal fun Connection.quotes(sql: String, vararg args: Any?) = query(sql, *args).use { c ->
    List(c.count) { c.moveToPosition(it); QuoteEntity(c.getInt(0), c.getString(1), c.getString(2), c.getString(3)) }
}

// kind 5: the saved quotes, newest saved first.
class QueryCallable(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as Connection).quotes(
        "SELECT q.* FROM quotes q JOIN user_history h ON h.quote_id = q.id WHERE h.saved_at IS NOT NULL ORDER BY h.saved_at DESC")
}
