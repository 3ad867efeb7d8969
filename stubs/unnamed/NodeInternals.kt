// Stand-in for Compose UI node internals: draw through the snapshot observer (hn0, fr0), scroll semantics (g91), layout direction and offsets, measuring.
package unnamed

import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

class pf { @JvmField val drawn = mutableListOf<Any?>() }
class e30
class y3 { val snapshotObserver = fr0() }
class PlacedNode(@JvmField var owner: y3?) { @JvmField var placed = false; fun F() = placed }
object qc0 { @JvmStatic fun a(n: PlacedNode): Any = n.owner ?: error("LayoutNode is not attached to an owner") }
class fr0 { @JvmField val observed = HashMap<Any, (Any?) -> Any?>(); fun a(scope: Any, onChanged: (Any?) -> Any?, block: () -> Any?) { observed[scope] = onChanged; block.invoke() } }
object df0 { @JvmField val h: (Any?) -> Any? = object : (Any?) -> Any? { override fun invoke(p1: Any?): Any? { (p1 as hn0).E = true; return Unit } } }
open class hn0(@JvmField val n: PlacedNode, private val content: (pf, e30?) -> Unit) { @JvmField var E = false; fun draw(c: pf, l: e30?) = content(c, l) }
class ya(private val c: hn0, private val canvas: pf, private val layer: e30?, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? { override fun invoke(): Any? = c.draw(canvas, layer) }

class g91(private val scope: CoroutineScope) { @JvmField var x = 0f; @JvmField var y = 0f; fun m0() = scope; fun scrollBy(dx: Float, dy: Float) { x += dx; y += dy } }
class f91(private val t: g91, private val dx: Float, private val dy: Float, @Suppress("UNUSED_PARAMETER") c: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(s: CoroutineScope) = t.scrollBy(dx, dy)
}

enum class cc0 { Ltr, Rtl }
data class r80(@JvmField val a: Long)

class Constraints(@JvmField val value: Long) {
    companion object {
        /**
         * Only the two maxima are packed here, width in the high 32 bits and height in the low 32;
         * Compose's Constraints also holds the minimum width and height in a variable-width bit
         * layout, so these values do not match real Constraints.
         */
        @JvmStatic fun of(maxWidth: Int, maxHeight: Int) = (maxWidth.toLong() shl 32) or (maxHeight.toLong() and 0xFFFFFFFFL)
        @JvmStatic fun maxWidth(c: Long) = (c shr 32).toInt()
        @JvmStatic fun maxHeight(c: Long) = c.toInt()
    }
}
class Placeable(@JvmField val width: Int, @JvmField val height: Int) { @JvmField var x = 0; @JvmField var y = 0 }
class SubcomposeScope(private val width: Int, private val height: Int) { fun measure(c: Long) = Placeable(min(width, Constraints.maxWidth(c)), min(height, Constraints.maxHeight(c))) }
class PlaceWithOffset(private val p: Placeable, private val offset: Int) { fun place() { p.x = 0; p.y = -offset } }
class MeasureResult(@JvmField val width: Int, @JvmField val height: Int, @JvmField val alignmentLines: Map<Any, Int>, private val placement: PlaceWithOffset) { fun placeChildren() = placement.place() }
class MeasureScope(private val density: Float) {
    fun roundToPx(dp: Float) = (dp * density).roundToInt()
    fun layout(w: Int, h: Int, lines: Map<Any, Int>, placement: PlaceWithOffset) = MeasureResult(w, h, lines, placement)
}
object Alignment { @JvmField val DEFAULT: Map<Any, Int> = emptyMap() }
object PaddedLayoutDefaults { @JvmField val offset = 0f }
