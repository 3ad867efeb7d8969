package unnamed

import android.app.Application
import android.net.Uri
import android.widget.Toast
import com.kairos.app.data.QuoteDatabase
import com.kairos.app.data.QuoteEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

// The feed: the quotes the pager shows, in order.
class QuoteFeed : id1<QuoteEntity>()

// kind 1: the saved quotes mapped to the set of their ids
class MappedFlow(kind: Int, source: Flow<*>) : Flow<Any?> by source.map({ list -> (list as List<*>).mapTo(LinkedHashSet()) { (it as QuoteEntity).id } })

// kind 4: era update, 5: refill from the quote server, 6: hide the bookmark overlay after a short delay
class ToggleAction(private val target: Any?, continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit, ComposableFunction {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> EraQuoteLoader().updateEraAuthors(target as Application, QuoteDatabase.getDatabase(target, scope).quoteDao())
            5 -> QuoteDatabaseRefiller((target as QuoteViewModel).repository)()
            else -> {
                val visible = target as MutableState
                if (visible.getValue() == true) { delay(1200L); visible.setValue(false) }
            }
        }
    }
}

// kind 18: toggle saved, 19: unsave, 20: mark seen, 21: back up to a Uri, 22: restore from a Uri
class SaveQuoteSuspend(private val viewModel: QuoteViewModel, private val arg: Any?, continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val app = viewModel.getApplication()
        when (kind) {
            18 -> (arg as QuoteEntity).let { if (it.id in viewModel.savedIds.value as Set<*>) repository.unsave(it.id) else repository.save(it) }
            19 -> repository.unsave((arg as QuoteEntity).id)
            20 -> repository.markSeen((arg as QuoteEntity).id)
            21 -> {
                val quotes = repository.savedQuotes()
                val written = withContext(Dispatchers.IO) { runCatching { (arg as Uri).writeBackupQuotes(app, quotes) }.isSuccess }
                Toast.makeText(app, if (written) "Backed up ${quotes.size} quotes" else "Could not write the backup", Toast.LENGTH_SHORT).show()
            }
            else -> restoreBackup(app, repository, viewModel.savedIds as StateFlow<Set<Int>>, arg as Uri)
        }
    }
}
