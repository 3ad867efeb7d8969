// Stand-in for the Compose runtime: one composer (Composer/UiComposer/uk) with positional slots and groups, a node tree, state, effects and locals.
package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.IdentityHashMap
import java.util.WeakHashMap

interface xg
interface Marker
interface EmptyMarker
object pk : xg, Marker, EmptyMarker { @JvmField val a = this }
object ComposerConstants { @JvmField val EMPTY: Marker = pk }
object ComposerMarkers { @JvmField val EMPTY: EmptyMarker = pk }

interface Gone { fun gone() }
class RestartScope { @JvmField var block: Any? = null }

object StateReads {
    @JvmField var reads: MutableSet<Any>? = null
    @JvmField val hosts: MutableSet<ComposeHost> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))
    fun read(o: Any) { reads?.add(o) }
    fun write(o: Any) { Handler(Looper.getMainLooper()).post { synchronized(hosts) { hosts.toList() }.forEach { if (o in it.reads) it.invalidate() } } }
    fun identitySet(): MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())
}

interface ValueState { fun getValue(): Any? }
interface MutableState : ValueState { fun setValue(v: Any?) }
interface oe1 : ValueState
interface pl0 : oe1, MutableState
open class MutableValueState(private var v: Any?, @JvmField val policy: Any? = null) : pl0 {
    override fun getValue(): Any? { StateReads.read(this); return v }
    /**
     * Any policy passed in is ignored and values are always compared with equals, unlike Compose's
     * mutableStateOf, where referentialEqualityPolicy compares by identity and neverEqualPolicy
     * counts every write as a change.
     */
    override fun setValue(v: Any?) { if (this.v != v) { this.v = v; StateReads.write(this) } }
}
open class EqualityPolicy { companion object { @JvmField val structural = EqualityPolicy() } }
class or0 : EqualityPolicy() { companion object { @JvmField val k = or0() } }

open class id1<T> : AbstractMutableList<T>() {
    private val l = ArrayList<T>()
    override val size: Int get() { StateReads.read(this); return l.size }
    override fun get(index: Int): T { StateReads.read(this); return l[index] }
    override fun add(index: Int, element: T) { l.add(index, element); StateReads.write(this) }
    override fun removeAt(index: Int): T = l.removeAt(index).also { StateReads.write(this) }
    override fun set(index: Int, element: T): T = l.set(index, element).also { StateReads.write(this) }
}

interface df1
interface LocalMap
interface CompositionLocalMap
interface qu0
class CompositionLocalKey(@JvmField val defaultValue: Any?) : df1
class Locals(@JvmField val m: Map<Any, Any?>) : LocalMap, CompositionLocalMap, qu0

interface ComposableFunction
interface SuspendBlock

class Group(@JvmField val key: Int) {
    val slots = ArrayList<Any?>(); val kids = ArrayList<Group>(); var node: UiNode? = null; var scope: RestartScope? = null
    fun gone() { slots.forEach { (it as? Gone)?.gone() }; kids.forEach { it.gone() } }
}
class Frame(val g: Group, val ins: Boolean, val hash: Int) { var slot = 0; var kid = 0; var read = false }
class EffectSlot(val key: Any?, val job: Job) : Gone { override fun gone() = job.cancel() }
class FlowSlot(val flow: StateFlow<*>, val state: MutableValueState) : Gone { var job: Job? = null; override fun gone() { job?.cancel() } }

class UiNode {
    @JvmField var parent: UiNode? = null; @JvmField var kids = ArrayList<UiNode>(); var next = ArrayList<UiNode>()
    @JvmField var mod: qj0? = null; @JvmField var policy: Any? = null; @JvmField var locals: Any? = null; @JvmField var hash: Any? = null
    @JvmField var text: String? = null; @JvmField var desc: String? = null; @JvmField var icon: VectorIcon? = null; @JvmField var style: Any? = null
    var onLayout: ((Any?) -> Any?)? = null; var layout: TextLayoutResult? = null; var laidFor: Any? = null; val ptrs = ArrayList<PointerScope>()
}

open class Composer(@JvmField val host: ComposeHost) {
    @JvmField var inserting = false
    @JvmField var compoundKeyHash = 0
    private val root = Group(0); private var fresh = true
    @JvmField val rootNode = UiNode()
    private val stack = ArrayList<Frame>(); private val nodes = ArrayList<UiNode>()
    private var locals = Locals(emptyMap())
    @JvmField val after = ArrayList<() -> Unit>()
    private val top get() = stack[stack.size - 1]
    val node: UiNode get() = nodes[nodes.size - 1]
    open fun sync() {}

    fun compose(content: (Any?, Any?) -> Any?) {
        stack.clear(); nodes.clear(); after.clear(); stack.add(Frame(root, fresh, 0)); fresh = false
        nodes.add(rootNode); rootNode.next = ArrayList(); locals = Locals(emptyMap())
        compoundKeyHash = 0; inserting = top.ins; sync()
        content.invoke(this, 0)
        trim(stack[0]); rootNode.kids = rootNode.next
    }

    private fun start(key: Int) {
        val f = top; val ks = f.g.kids; var j = f.kid
        while (j < ks.size && ks[j].key != key) j++
        val new = j == ks.size
        val g = if (new) Group(key) else ks.removeAt(j)
        ks.add(f.kid++, g); f.read = false
        stack.add(Frame(g, new, compoundKeyHash))
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) xor key; inserting = new; sync()
    }
    private fun trim(f: Frame) {
        val g = f.g
        while (g.kids.size > f.kid) g.kids.removeAt(g.kids.size - 1).gone()
        while (g.slots.size > f.slot) (g.slots.removeAt(g.slots.size - 1) as? Gone)?.gone()
    }
    private fun close(): Group {
        val f = stack.removeAt(stack.size - 1); trim(f)
        compoundKeyHash = f.hash; inserting = top.ins; top.read = false; sync(); return f.g
    }

    fun rememberedValue(): Any? {
        val f = top; val s = f.g.slots
        if (f.slot == s.size) s.add(pk)
        f.read = true; return s[f.slot++]
    }
    fun updateRememberedValue(v: Any?) {
        val f = top; val s = f.g.slots; val i = if (f.read) f.slot - 1 else f.slot++
        if (i == s.size) s.add(v) else { val o = s.set(i, v); if (o !== v) (o as? Gone)?.gone() }
        f.read = false
    }
    fun changed(v: Any?): Boolean { if (rememberedValue() == v) return false; updateRememberedValue(v); return true }
    fun changedInstance(v: Any?): Boolean { if (rememberedValue() === v) return false; updateRememberedValue(v); return true }
    fun changedInt(v: Int) = changed(v)
    fun changedBoolean(v: Boolean) = changed(v)
    fun changedFloat(v: Float) = changed(v)
    /**
     * Always false, so every composable body runs again on each recomposition, whereas Compose's
     * composer reports true when a group's inputs are unchanged and the body can be skipped.
     */
    fun getSkipping() = false
    fun skipToGroupEnd() { val f = top; f.kid = f.g.kids.size; f.slot = f.g.slots.size }

    fun startRestartGroup(key: Int): Composer { start(key); return this }
    fun endRestartGroup(): RestartScope? { val g = close(); return g.scope ?: RestartScope().also { g.scope = it } }
    fun startReplaceGroup(key: Int) = start(key)
    fun startReusableNode() = start(125)
    fun createNode(factory: Any?) { top.g.node = UiNode(); useNode() }
    fun useNode() {
        val g = top.g; val n = g.node ?: UiNode().also { g.node = it }
        n.next = ArrayList(); n.parent = node; node.next.add(n); nodes.add(n)
    }
    fun end(isNode: Boolean) { if (isNode) nodes.removeAt(nodes.size - 1).let { it.kids = it.next }; close() }
    fun apply(kind: Int, v: Any?) { val n = node; when (kind) { 0 -> n.policy = v; 1 -> n.locals = v; 2 -> n.hash = v; else -> n.mod = v as qj0? } }

    fun consume(key: df1): Any? = if (locals.m.containsKey(key)) locals.m[key] else (key as CompositionLocalKey).defaultValue
    fun currentCompositionLocalMap(): CompositionLocalMap = locals
    fun provide(key: Any, v: Any?, body: () -> Unit) {
        val o = locals; start(201); locals = Locals(o.m + (key to v))
        try { body() } finally { locals = o; end(false) }
    }

    @Suppress("UNCHECKED_CAST")
    fun launched(block: Any?, key: Any?) {
        val o = rememberedValue()
        if (o !is EffectSlot || o.key != key) updateRememberedValue(EffectSlot(key, host.scope.launch { (block as suspend (CoroutineScope) -> Unit)(this) }))
    }
    fun collect(flow: Any?): MutableValueState {
        val f = flow as StateFlow<*>; val o = rememberedValue()
        if (o is FlowSlot && o.flow === f) return o.state
        val c = FlowSlot(f, MutableValueState(f.value)); updateRememberedValue(c)
        c.job = host.scope.launch { f.collect { c.state.setValue(it) } }
        return c.state
    }
    fun rememberState(v: Any?): MutableValueState {
        var s = rememberedValue()
        if (s !is MutableValueState) { s = MutableValueState(v); updateRememberedValue(s) }
        s.setValue(v); return s
    }
}

open class UiComposer(h: ComposeHost) : Composer(h) {
    fun endGroup(isNode: Boolean) = end(isNode)
    fun currentLocalMap(): LocalMap = currentCompositionLocalMap() as LocalMap
}

class uk(h: ComposeHost) : UiComposer(h) {
    @JvmField var O = false
    @JvmField var P = 0
    override fun sync() { O = inserting; P = compoundKeyHash }
    fun G() = rememberedValue()
    fun Z(v: Any?) = updateRememberedValue(v)
    fun p(isNode: Boolean) = end(isNode)
    fun T() = startReusableNode()
    fun l(factory: Any?) = createNode(factory)
    fun c0() = useNode()
    fun Q(key: Int) = startReplaceGroup(key)
    fun d(v: Int) = changed(v)
    fun f(v: Any?) = changed(v)
    fun h(v: Any?) = changedInstance(v)
    fun k(key: df1) = consume(key)
    fun m(): qu0 = currentCompositionLocalMap() as qu0
    fun x() = getSkipping()
    fun L() = skipToGroupEnd()
}

inline fun box(c: Composer, m: qj0?, kind: Any?, body: (UiNode) -> Unit) {
    c.startReusableNode()
    if (c.inserting) c.createNode(NodeFactory) else c.useNode()
    val n = c.node; c.apply(0, kind); c.apply(3, yv1.L(c, m)); body(n); c.end(true)
}

object Helpers {
    @JvmStatic fun mutableStateOf(v: Any?, policy: Any?) = MutableValueState(v, policy)
    @JvmStatic fun rememberState(v: Any?, c: Composer) = c.rememberState(v)
    @JvmStatic fun collectAsState(flow: Any?, c: Composer) = c.collect(flow)
}
object up { @JvmStatic fun H(v: Any?, policy: Any?) = Helpers.mutableStateOf(v, policy) }
object g90 { @JvmStatic fun P(flags: Int) = flags }

class EventChannel { @JvmField val ch = Channel<Any?>(Channel.CONFLATED) }
class ChannelLaunch(kind: Int, private val ch: EventChannel, private val target: Any?) : () -> Any? {
    override fun invoke(): Any? { ch.ch.trySend(target); return Unit }
}
class ExpandState(target: Any?, @JvmField val converter: Any?, @JvmField val threshold: Any?) { @JvmField val valueState = MutableValueState(target) }
class AnimationLoop(private val ch: EventChannel, private val state: ExpandState, spec: Any?, listener: Any?, cont: Any?) : SuspendBlock, suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(s: CoroutineScope) { for (t in ch.ch) state.valueState.setValue(t) }
}
class VectorConverter
object Converters { @JvmField val floatConverter = VectorConverter() }

object ComposeEffects {
    @JvmStatic fun spacer(c: Composer, m: qj0?) = ComposableUtils.spacer(c, m)
    /**
     * Capacity, overflow and onUndelivered are ignored and the channel is always conflated, unlike
     * kotlinx.coroutines' Channel factory, which builds the kind of channel those arguments ask
     * for.
     */
    @JvmStatic fun channel(capacity: Int, overflow: Int, onUndelivered: Any?) = EventChannel()
    @JvmStatic fun launchedEffect(c: Composer, block: Any?, key: Any?) = c.launched(block, key)
    @JvmStatic fun sideEffect(cb: () -> Any?, c: Composer) { c.after.add { cb.invoke() } }
    @JvmStatic fun provide(c: Composer, key: CompositionLocalKey, v: Any?, content: () -> Any?) = c.provide(key, v) { content.invoke() }
    /**
     * Request codes come from the host's counter starting at 1000 and results arrive through
     * ComposeHost.onActivityResult, whereas AndroidX's rememberLauncherForActivityResult registers
     * with the activity's ActivityResultRegistry.
     */
    @JvmStatic fun rememberLauncher(contract: ResultContract, onResult: (Any?) -> Any?, c: Composer, changed: Int): ResultLauncher {
        val l = c.rememberedValue() as? ResultLauncher ?: ResultLauncher(c.host, c.host.codes++).also { c.updateRememberedValue(it) }
        c.host.launchers[l.requestCode] = l; l.contract = contract; l.onResult = onResult; return l
    }
}
object ComposableUtils {
    @JvmStatic fun spacer(c: Composer, m: qj0?) = box(c, m, "spacer") {}
    @JvmStatic fun launchedEffect(c: Composer, block: Any?, key: Any?) = c.launched(block, key)
}
object wi0 { @JvmStatic fun l(c: Composer, m: qj0?) = ComposableUtils.spacer(c, m) }

class j40(@JvmField val density: Float, @JvmField val fontScale: Float)
object el { @JvmField val j = CompositionLocalKey(j40(1f, 1f)) }
object TypographyLocals { @JvmField val localTypography = CompositionLocalKey(ThemeTypography()) }
object LocalTypography { @JvmField val LOCAL = TypographyLocals.localTypography }
object ro1 { @JvmField val a: df1 = TypographyLocals.localTypography }

class ComposerCache {
    @JvmField val primary: Any = android.graphics.Insets.NONE
    @JvmField val secondary: Any = android.graphics.Insets.NONE
    companion object { @JvmField val instances = WeakHashMap<Any, ComposerCache>() }
}
object ComposerCaches { @JvmStatic fun get(c: Composer): ComposerCache = ComposerCache.instances.getOrPut(c) { ComposerCache() } }

open class dl
open class NodeConstructor : dl()
object NodeFactory : NodeConstructor()
object UiNodeCompanion
object mk { @JvmField val b = UiNodeCompanion }
open class p7(@JvmField val kind: Int)
open class NodeSetter(kind: Int) : p7(kind)
class NodeUpdater(kind: Int) : NodeSetter(kind) { companion object { @JvmStatic fun set(c: Composer, s: p7, v: Any?) = c.apply(s.kind, v) } }
object lk {
    @JvmField val b = NodeFactory; @JvmField val c = NodeUpdater(3); @JvmField val d = NodeUpdater(1)
    @JvmField val e = NodeUpdater(0); @JvmField val f = NodeUpdater(2)
}
object NodeSetters {
    @JvmField val `constructor`: NodeConstructor = NodeFactory; @JvmField val setMeasurePolicy = lk.e
    @JvmField val setLocals = lk.d; @JvmField val setCompositeKeyHash = lk.f; @JvmField val setModifier = lk.c
}
object UiNodeSetters {
    @JvmField val CONSTRUCTOR = NodeFactory; @JvmField val SET_MEASURE_POLICY = lk.e
    @JvmField val SET_LOCALS = lk.d; @JvmField val SET_COMPOSITE_KEY_HASH = lk.f; @JvmField val SET_MODIFIER = lk.c
}
object wh1 { @JvmStatic fun b(c: Composer, s: p7, v: Any?) = NodeUpdater.set(c, s, v) }
object NodeUpdates { @JvmStatic fun set(c: Composer, s: p7, v: Any?) = NodeUpdater.set(c, s, v) }
object ComposeNodeLayouts {
    @JvmStatic fun applyCompositeKeyHash(hash: Int, c: Composer, value: Int, s: p7) { c.updateRememberedValue(hash); c.apply(s.kind, value) }
    @JvmStatic fun addFloatHash(f: Float, result: Int, multiplier: Int) = (result + java.lang.Float.hashCode(f)) * multiplier
}
object NodeHelpers { @JvmStatic fun updateKeyHash(hash: Int, c: Composer, value: Int, s: p7) = ComposeNodeLayouts.applyCompositeKeyHash(hash, c, value, s) }
object nq0 {
    @JvmStatic fun q(hash: Int, c: Composer, value: Int, s: p7) = ComposeNodeLayouts.applyCompositeKeyHash(hash, c, value, s)
    @JvmStatic fun m(a: String?, b: String?, c: String?) = "$a$b$c"
}
