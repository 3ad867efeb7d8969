// Stand-in for kotlinx.coroutines flows (StateFlow, MutableStateFlow, stateIn, SharingStarted) and Kotlin stdlib helpers under minified names.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)
package unnamed

import android.content.Context
import com.kairos.app.widget.KairosWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

interface e01 : StateFlow<Any?>
class re1(initial: Any?) : e01, MutableStateFlow<Any?> by MutableStateFlow(initial)

class StartPolicy(@JvmField val started: SharingStarted)
object StartPolicies { @JvmField val DEFAULT = StartPolicy(SharingStarted.Eagerly) }

object FlowOps {
    @JvmStatic fun stateIn(flow: Flow<*>, scope: CoroutineScope, policy: StartPolicy, initial: Any?): e01 =
        object : e01, StateFlow<Any?> by flow.stateIn(scope, policy.started, initial) {}
}

object EmptyItems : List<Any?> by emptyList()
object EmptyListValue : List<Any?> by emptyList()
object EmptyState : Set<Any?> by emptySet()
object EmptySetValue : Set<Any?> by emptySet()

class FailureResult(@JvmField val exception: Throwable)
data class EntryPair(@JvmField val first: Any?, @JvmField val second: Any?)
class Counter { @JvmField var value = 0 }

class CandidateList : ArrayList<Any?>() { override fun listIterator(index: Int): MutableListIterator<Any?> = CandidateIterator(super.listIterator(index)) }
class CandidateIterator(it: MutableListIterator<Any?>) : MutableListIterator<Any?> by it

object CommonUtils {
    @JvmStatic fun stateFlowOf(value: Any?) = re1(value)
    @JvmStatic fun newListBuilder() = CandidateList()
    @JvmStatic fun buildList(list: CandidateList): List<Any?> = list
    @JvmStatic fun refreshWidgets(context: Context) = KairosWidget.refreshAll(context)
}

object StringExtensions {
    @JvmStatic fun trim(text: String): CharSequence = text.trim()
    @JvmStatic fun dropLast(text: String, n: Int) = text.dropLast(n)
}

object ListSorting { @JvmStatic fun sortedWith(items: Iterable<Any?>, comparator: Comparator<Any?>) = items.sortedWith(comparator) }
object Iterables { @JvmStatic fun collectionSize(items: Iterable<*>) = if (items is Collection<*>) items.size else 10 }
