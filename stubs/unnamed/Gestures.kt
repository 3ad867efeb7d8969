// Stand-in for Compose modifier-node trees, press interactions, scroll and float animations used by DailyQuoteCoroutine and FadeContinuation.
package unnamed

import android.view.View
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.yield

open class TreeNode(@JvmField val kindSet: Int = 0) {
    @JvmField var parent: TreeNode? = null
    @JvmField var child: TreeNode? = null
    @JvmField var isAttached = true
    @JvmField var aggregateChildKindSet = kindSet
}
class NodeChain(vararg nodes: TreeNode) {
    @JvmField val head = nodes.first()
    @JvmField val tail = nodes.last()
    init {
        for (i in nodes.indices.reversed()) nodes.getOrNull(i + 1)?.let { nodes[i].child = it; it.parent = nodes[i]; nodes[i].aggregateChildKindSet = nodes[i].kindSet or it.aggregateChildKindSet }
    }
}
class LayoutElement(@JvmField val nodes: NodeChain, private val parent: LayoutElement? = null, @JvmField val owner: View? = null) { fun parentLayout() = parent }
abstract class TraversableTreeNode : TreeNode(0x40000) { abstract fun traverseKey(): Any }
class ScrollableContainerNode(@JvmField val enabled: Boolean) : TraversableTreeNode() {
    override fun traverseKey() = TRAVERSE_KEY
    companion object { @JvmField val TRAVERSE_KEY = Any() }
}
class DelegatingTreeNode(kindSet: Int, @JvmField val delegate: TreeNode?) : TreeNode(kindSet)
class NodeVector(@JvmField var items: Array<TreeNode?>) { @JvmField var size = 0; fun add(n: TreeNode) { if (size == items.size) items = items.copyOf(size * 2); items[size++] = n } }
fun popNode(v: NodeVector?): TreeNode? = if (v == null || v.size == 0) null else v.items[--v.size]

class PressableNode(@JvmField val ownNode: TreeNode, @JvmField val layout: LayoutElement) { @JvmField var currentPress: PressEvent? = null }
fun requireLayoutNode(p: PressableNode) = p.layout
fun requireOwner(l: LayoutElement): Any = generateSequence(l) { it.parentLayout() }.firstNotNullOfOrNull { it.owner } ?: error("LayoutNode is not attached to an owner")
object PressTiming { const val TAP_INDICATION_DELAY = 100L }
class PressEvent(@JvmField val pressPosition: Long)
class InteractionEmitter { @JvmField val interactions = MutableSharedFlow<Any>(replay = 16); suspend fun emit(i: Any) = interactions.emit(i) }

class ScrollingController(private val vertical: Boolean, private val reversed: Boolean = false) {
    fun toScrollAmount(offset: Long) = Float.fromBits((if (vertical) offset else offset ushr 32).toInt())
    fun reverseIfNeeded(f: Float) = if (reversed) -f else f
}
class ScrollProgress { @JvmField var value = 0f }
class ScrollReceiver(private val max: Float) { @JvmField var position = 0f; fun scrollBy(d: Float): Float { val n = (position + d).coerceIn(0f, max); return (n - position).also { position = n } } }
class ScrollStep(private val progress: ScrollProgress, private val c: ScrollingController, private val r: ScrollReceiver, @Suppress("UNUSED_PARAMETER") kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) { progress.value += c.reverseIfNeeded(r.scrollBy(c.reverseIfNeeded(value - progress.value))) }
}

class AnimationSpec(@JvmField val frames: Int)
fun animationSpec(repeats: Int, seconds: Float) = AnimationSpec(maxOf(1, (repeats * seconds * 60).roundToInt()))
/**
 * Steps through a fixed number of frames, 12 when no spec is given, yielding between them instead
 * of waiting on a frame clock as Compose animations do.
 */
suspend fun animateFloat(target: Float, spec: AnimationSpec?, block: (Float, Float) -> Unit) {
    val n = (spec ?: AnimationSpec(12)).frames
    var prev = 0f
    for (i in 1..n) { yield(); val v = target * i / n; block(v, (v - prev) * 60); prev = v }
}

class IntState(@JvmField var intValue: Int)
class FadePosition { val index = IntState(0); val offset = IntState(0); var pendingKey: Any? = null; fun update(i: Int, o: Int) { index.intValue = i; offset.intValue = o } }
class FadeAnimator { @JvmField val items = HashMap<Any?, Float>(); fun reset() = items.clear() }
class AnimatedFloat(@JvmField var value: Float)
fun interface Remeasurer { fun remeasure() }
class FadeAnimatorHost(@JvmField var remeasurer: Remeasurer? = null) {
    val position = FadePosition(); val animator = FadeAnimator(); val alpha = AnimatedFloat(1f)
    suspend fun animateTo(a: AnimatedFloat, target: Float, spec: AnimationSpec) { val s = a.value; animateFloat(target - s, spec) { v, _ -> a.value = s + v } }
}
