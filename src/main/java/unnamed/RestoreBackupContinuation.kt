/*
 * Restores quotes from a backup file into the repository. It reads the file and saves each quote
 * on the IO dispatcher, and shows a toast on the caller's context. A quote is skipped if its
 * quote, author or era is null, if its quote or author is blank, or if handling it throws. Quotes
 * whose id is already in the saved-ids flow are counted but not written again. One toast at the
 * end sums up the counts.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.kairos.app.data.QuoteEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

internal suspend fun restoreBackup(
    context: Context,
    repository: QuoteRepository,
    savedIdsFlow: StateFlow<Set<Int>>,
    uri: Uri
) {
    val appContext = context.applicationContext
    val backupQuotes: List<QuoteEntity?>? = withContext(Dispatchers.IO) { uri.readAsBackupQuotes(appContext) }
    // A null result and an empty list both show the same error and return before anything is
    // saved.
    if (backupQuotes.isNullOrEmpty()) {
        Toast.makeText(context, "Could not read that backup file", Toast.LENGTH_SHORT).show()
        return
    }

    // Let the formatter prepare its data off the main thread before it is used below.
    withContext(Dispatchers.IO) { AuthorFormatter.ensureLoaded(appContext) }

    // The ids are read once and not updated during the loop, so a quote saved here is not counted
    // as already saved if its id appears again later in the same backup.
    val existingIds = savedIdsFlow.value
    var added = 0
    var alreadyThere = 0
    var skipped = 0
    for (quote in backupQuotes) {
        try {
            val safeQuote = quote?.takeIf {
                it.quote != null && it.author != null && it.era != null &&
                    it.quote.isNotBlank() && it.author.isNotBlank()
            }
            if (safeQuote == null) { skipped++; continue }
            if (safeQuote.id in existingIds) { alreadyThere++; continue }
            // Use the formatter's era for this quote when it returns one
            val restored = AuthorFormatter.format(safeQuote.era, safeQuote.author)
                ?.let { corrected -> safeQuote.copy(era = corrected) }
                ?: safeQuote
            withContext(Dispatchers.IO) { repository.save(restored) }
            added++
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("Kairos", "Skipped a quote while restoring", e)
            skipped++
        }
    }

    // The skipped count never appears in the message. For example, added 3 and alreadyThere 2
    // gives "Added 3; 2 were already saved".
    val msg = when {
        added > 0 && alreadyThere > 0 -> "Added $added; $alreadyThere were already saved"
        added > 0 -> "Restored $added " + if (added == 1) "quote" else "quotes"
        alreadyThere > 0 -> "Everything in that backup was already saved"
        else -> "Nothing in that file could be read"
    }
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
