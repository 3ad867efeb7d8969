/*
 * Holds two separate jobs. invoke collects flow i into a shared channel, and a shared countdown
 * lets only the last caller to finish close that channel. updateEraAuthors loads AuthorFormatter's
 * era data, reads the stored quotes in those eras, and rewrites each era that formatting changes,
 * returning how many rows it updated.
 */
package unnamed

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class EraQuoteLoader {

    suspend operator fun invoke(
        items: Array<Flow<Any?>>,
        i: Int,
        remaining: AtomicInteger,
        space: SendChannel<Any?>
    ) {
        // The finally step runs even when collection fails or is cancelled, so each call
        // decrements the counter once; with 3 flows, the third to finish sees 0.
        try {
            items[i].collect(IndexedCollector(space, i))
        } finally {
            // Close the channel once the last flow has finished
            if (remaining.decrementAndGet() == 0) {
                space.close(null)
            }
        }
    }

    suspend fun updateEraAuthors(context: Context, db: QuoteDatabaseAccess): Int {
        var updatedCount = 0
        
        // Load the era mappings off the main thread
        withContext(Dispatchers.IO) {
            AuthorFormatter.load(context)
        }
        
        // Fetch all existing DB quotes that belong to Eras
        val eras = AuthorFormatter.eras
        // One ? placeholder per era, so three eras give IN (?,?,?), with the era values bound as
        // arguments.
        val queryString = "SELECT * FROM quotes WHERE era IN (${eras.joinToString(",") { "?" }})"
        val dbQuotes = db.getAllEraQuotes(SimpleSQLiteQuery(queryString, eras.toTypedArray()))
        
        // Compare and update
        for (q in dbQuotes) {
            val correctEra = AuthorFormatter.format(q.era, q.author)
            
            if (correctEra != null && correctEra != q.era) {
                db.updateEraAuthorByIdOnly(correctEra, q.id)
                updatedCount++
            }
        }
        
        return updatedCount
    }
}
