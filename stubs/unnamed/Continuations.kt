// Stand-in for kotlinx.coroutines and Room internals: continuation frames, combine's indexed collectors, cancellation records, latest-value collection.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class Waiter { private val gate = CompletableDeferred<Unit>(); suspend fun wait() = gate.await(); fun open() = gate.complete(Unit) }

/**
 * Sends with no yield afterwards, unlike the collectors inside kotlinx.coroutines' combine, which
 * yield after each send.
 */
class IndexedCollector(private val space: SendChannel<Any?>, private val index: Int) : FlowCollector<Any?> { override suspend fun emit(value: Any?) = space.send(IndexedValue(index, value)) }

fun interface CancellationHandler { fun invoke(cause: Throwable?) }
fun interface SuspendInvoker { fun invoke(cause: Throwable, value: Any?, context: CoroutineContext) }

interface Resumable : Continuation<Any?>
interface SuspendFunctionHost { fun execute(arg: Any?, frame: Resumable): Any? }
open class SuspendState
/**
 * resumeWith resumes the completion by a nested call, where Kotlin's own continuation frames
 * unroll the chain in a loop.
 */
abstract class ContinuationFrame(@JvmField val completion: Resumable) : Resumable {
    override val context get() = completion.context
    abstract fun continueWith(result: Any?): Any?
    override fun resumeWith(result: Result<Any?>) { val out = runCatching { continueWith(result.getOrThrow()) }; if (out.getOrNull() !== COROUTINE_SUSPENDED) completion.resumeWith(out) }
}

class SqlQuery(@JvmField val sql: String)
class SuspendFunctionHolder(@JvmField val function: suspend (SqlQuery, Any?) -> Any?)
class FlowOwner(@JvmField val upstream: Flow<Any?>, @JvmField val transform: suspend (SqlQuery, Any?) -> Unit)
class ValueHolder { @JvmField var value: Job? = null }
class LatestCollector(private val previous: ValueHolder, private val scope: CoroutineScope, private val owner: FlowOwner, private val query: SqlQuery, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { previous.value?.cancelAndJoin(); previous.value = scope.launch(start = CoroutineStart.UNDISPATCHED) { owner.transform(query, value) } }
}
