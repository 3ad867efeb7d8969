// Stand-in for Compose runtime internals: ScatterSet (ll0, n81), state objects, Recomposer (x01, t01), apply observers (sd, kd1), content lambdas.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.SendChannel

class ll0(capacity: Int = 7) {
    @JvmField var a = LongArray(0)
    @JvmField var b = arrayOfNulls<Any?>(0)
    var size = 0; private set
    init { alloc(capacity) }
    /**
     * Every metadata byte starts as empty, and there is no end sentinel byte, unlike ScatterSet,
     * which marks the byte after its capacity.
     */
    private fun alloc(c: Int) { b = arrayOfNulls(c); a = LongArray((c + 1) / 8 + 1) { -9187201950435737472L }; size = 0 }
    fun tag(i: Int) = (a[i shr 3] ushr (i and 7 shl 3)).toInt() and 0xFF
    fun a(e: Any?): Boolean {
        if ((size + 1) * 8 > b.size * 7) { val old = n81(this).toList(); alloc(b.size * 2 + 1); old.forEach { a(it) } }
        val h = e.hashCode() * -0x61c88647
        var i = Math.floorMod(h ushr 7, b.size)
        // Probes one slot at a time and, having no removal, never meets a deleted marker, whereas
        // androidx.collection's ScatterSet scans 8-slot groups of metadata bytes.
        while (tag(i) < 0x80) { if (b[i] == e) return false; i = (i + 1) % b.size }
        val s = i and 7 shl 3
        a[i shr 3] = a[i shr 3] and (0xFFL shl s).inv() or ((h and 0x7F).toLong() shl s)
        b[i] = e; size++; return true
    }
}

class n81(@JvmField val d: ll0 = ll0()) : AbstractSet<Any?>() {
    override val size get() = d.size
    override fun iterator() = d.b.indices.filter { d.tag(it) < 0x80 }.map { d.b[it] }.iterator()
}

class ve1(private val readers: Int) { fun e(kind: Int) = readers and kind != 0 }
open class qc1
enum class t01 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
interface lf
class nf(private val c: Continuation<Any?>) : lf { fun f(v: Any?) = c.resume(v) }

class x01 {
    @JvmField val b = Any()
    @JvmField val r = kotlinx.coroutines.flow.MutableStateFlow(t01.Inactive)
    @JvmField val g = ll0()
    @JvmField var waiter: nf? = null
    fun t(): lf? = if (g.size > 0) waiter.also { waiter = null } else null
}

class sd(@JvmField val a: SendChannel<Set<*>>) { fun e(s: Any?) { a.trySend(s as Set<*>) } }

fun interface ChangeExecutor { fun j(task: () -> Any?) }
class kd1(@JvmField val a: ChangeExecutor, private val onChanged: (Set<Any?>) -> Unit) {
    @JvmField val b = AtomicReference<Any?>(null)
    private val changed = LinkedHashSet<Any?>()
    fun sendNotifications() { val s = synchronized(changed) { changed.toSet().also { changed.clear() } }; if (s.isNotEmpty()) onChanged(s) }
    companion object {
        @JvmStatic fun a(o: kd1): Boolean {
            val p = o.b.getAndSet(null) ?: return false
            synchronized(o.changed) { if (p is Set<*>) o.changed.addAll(p) else (p as List<*>).forEach { o.changed.addAll(it as Set<*>) } }
            return true
        }
    }
}
class g(@Suppress("UNUSED_PARAMETER") kind: Int, private val observer: kd1) : () -> Any? { override fun invoke(): Any? = observer.sendNotifications() }

fun interface p { fun a(changed: Int, composer: uk) }
fun interface nk { fun a(changed: Int, composer: uk) }
fun interface ds { fun a(changed: Int, composer: uk) }
fun interface x70 { fun a(changed: Int, composer: uk) }
