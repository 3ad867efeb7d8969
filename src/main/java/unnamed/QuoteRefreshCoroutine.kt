/*
 * Runs a suspending body against a QuoteViewModel's repository, chosen by kind. Kind 0 sets
 * isLoading and retries fetchQuotes up to six times, 500 ms apart, while the feed is empty. It
 * then fetches once more, appends only entries whose id is not already in the feed, and clears
 * isLoading. Kind 1 writes the repository's result for quoteKey into pendingQuote. The
 * CoroutineScope form lets an instance be passed where a suspend lambda on a scope is expected.
 */
package unnamed

import com.kairos.app.data.QuoteEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Coroutine body run for a QuoteViewModel: kind 0 loads the quote list with retries,
// kind 1 puts the quote with a single key into pendingQuote.
class QuoteRefreshCoroutine private constructor(
    val kind: Int,
    val source: QuoteViewModel,
    val quoteKey: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 1 puts the single-key repository result into pendingQuote; quoteKey is ignored by kind 0.
     */
    constructor(source: QuoteViewModel, quoteKey: Int) : this(1, source, quoteKey)

    constructor(source: QuoteViewModel) : this(0, source, 0)

    /**
     * The scope is ignored; both kinds run in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        val repository = source.repository
        val isLoading = source.isLoading
        val quotesFlow = source.feed

        if (kind == 0) {
            var attempts = 0
            isLoading.value = true
            // A feed that is already non-empty skips the retries and goes straight to the merge.
            // If all six fetches come back empty, about 3000 ms of delays pass and the merge is
            // skipped.
            while (quotesFlow.isEmpty() && attempts < 6) {
                val fetched = repository.fetchQuotes()
                if (fetched.isNotEmpty()) {
                    quotesFlow.addAll(fetched)
                    break
                }
                delay(500L)
                attempts++
            }
            if (quotesFlow.isNotEmpty()) {
                // A second fetch always follows, even right after a successful first one. Its
                // entries are compared by id against the feed, so quotes already present are
                // dropped.
                val extra = repository.fetchQuotes()
                val additions = ArrayList<QuoteEntity>()
                for (entity in extra) {
                    var duplicate = false
                    for (existing in quotesFlow) {
                        if (existing.id == entity.id) {
                            duplicate = true
                            break
                        }
                    }
                    if (!duplicate) additions.add(entity)
                }
                quotesFlow.addAll(additions)
            }
            isLoading.value = false
        } else {
            source.pendingQuote.value = repository.fetchQuoteById(quoteKey)
        }
    }
}
