// Stand-in for the Compose UI, foundation, animation and material names the screens call: modifiers, layouts, text, icons, cards, animation specs.
package unnamed

import kotlin.math.roundToLong

interface qj0 {
    fun els(): List<oj0>
    fun d(o: qj0): ComposableScope = ModChain(els() + o.els())
    fun fold(initial: Any?, f: (Any?, Any?) -> Any?): Any? = els().fold(initial) { acc, e -> f.invoke(acc, e) }
}
interface UiModifier : qj0
interface ComposableScope : UiModifier
open class oj0 : ComposableScope { override fun els(): List<oj0> = listOf(this) }
class ModChain(private val l: List<oj0>) : ComposableScope { override fun els() = l }
interface nj0 : ComposableScope { companion object { @JvmField val a: nj0 = EmptyModifier.INSTANCE } }
class EmptyModifier private constructor() : nj0 {
    override fun els() = emptyList<oj0>()
    companion object { @JvmField val INSTANCE = EmptyModifier() }
}
class ModElement(@JvmField val name: String, @JvmField val value: Any?) : oj0()
class ClickElement(@JvmField val onClick: () -> Any?) : oj0()
class SelectElement(@JvmField val selected: Boolean, @JvmField val onClick: () -> Any?) : oj0()
class PointerElement(@JvmField val key: Any?, @JvmField val block: (Any?, Any?) -> Any?) : oj0()
class ok(@JvmField val i: (Any?, Any?, Any?) -> Any?) : oj0()
class RememberedValue(@JvmField val insets: Any?) : oj0()
object yg1 { @JvmStatic fun a(m: qj0, key: Any?, block: (Any?, Any?) -> Any?) = m.d(PointerElement(key, block)) }
object Dimens { @JvmStatic fun spacer(): UiModifier = ModElement("weight", 1f) }
object yv1 {
    @JvmStatic fun L(c: Composer, m: qj0?): ComposableScope {
        c.startReplaceGroup(0x48ae8da7)
        val r = (m ?: nj0.a).fold(nj0.a, DispatchFunction(3, c)) as ComposableScope
        c.end(false); return r
    }
    @JvmStatic fun K(c: Composer, m: qj0?) = L(c, m)
}
object UiUtils {
    @JvmStatic fun materialize(c: Composer, m: qj0?) = yv1.L(c, m)
    @JvmStatic fun emptyStateIcon(): VectorIcon = ImageVectorBuilder("Outlined.FormatQuote").build()
}
object ModifierMaterializer { @JvmStatic fun materialize(c: Composer, m: qj0?) = yv1.L(c, m) }

interface MeasurePolicy
interface ColumnPolicy : MeasurePolicy
interface RowPolicy : MeasurePolicy
interface BoxPolicy : MeasurePolicy
interface si
interface c61
interface aj0
class LayoutPolicy(@JvmField val kind: String, @JvmField val arrangement: Any?, @JvmField val alignment: Any?) : ColumnPolicy, RowPolicy, BoxPolicy, si, c61, aj0
object ColumnLayout {
    @JvmStatic fun measurePolicy(arr: Any?, align: Any?, c: Composer, changed: Int) = LayoutPolicy("column", arr, align)
    @JvmStatic fun columnMeasurePolicy(arr: Any?, align: Any?, c: Composer, changed: Int) = measurePolicy(arr, align, c, changed)
}
object qi { @JvmStatic fun a(arr: Any?, align: Any?, c: Composer, changed: Int) = ColumnLayout.measurePolicy(arr, align, c, changed) }
object RowLayout { @JvmStatic fun measurePolicy(arr: Any?, align: Any?, c: Composer, changed: Int) = LayoutPolicy("row", arr, align) }
object b61 { @JvmStatic fun a(arr: Any?, align: Any?, c: Composer, changed: Int) = RowLayout.measurePolicy(arr, align, c, changed) }
object BoxLayout { @JvmStatic fun measurePolicy(align: Any?, propagate: Boolean) = LayoutPolicy("box", null, align) }
object oc {
    @JvmStatic fun e(align: Any?, propagate: Boolean) = BoxLayout.measurePolicy(align, propagate)
    @JvmStatic fun a(m: qj0?, c: Composer, changed: Int) = box(c, m, BoxLayout.measurePolicy(zd.f, false)) {}
}

interface sb
interface tb
interface HorizontalAlignment
interface VerticalAlignment
interface AnchorAlignment
class ub(@JvmField val h: Float, @JvmField val v: Float) : sb, tb, HorizontalAlignment, VerticalAlignment, AnchorAlignment {
    /**
     * The direction argument is ignored, so the horizontal bias is never mirrored, while Compose's
     * bias alignment negates it in right-to-left layouts. For space width 100, size width 40 and
     * bias 1, x is (100 - 40) / 2 * 2 = 60.
     */
    fun a(size: Long, space: Long, direction: Any?): Long {
        val x = Math.round(((space shr 32) - (size shr 32)) / 2f * (1 + h))
        val y = Math.round(((space and 0xffffffffL) - (size and 0xffffffffL)) / 2f * (1 + v))
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
object zd {
    @JvmField val f = ub(-1f, -1f); @JvmField val g = ub(0f, -1f); @JvmField val j = ub(0f, 0f); @JvmField val m = ub(0f, 1f)
    @JvmField val o = ub(0f, -1f); @JvmField val p = ub(0f, 0f); @JvmField val q = ub(0f, 1f); @JvmField val s = ub(0f, 0f)
}
object Alignments {
    @JvmField val boxAlignment = zd.f; @JvmField val screenAlignment = zd.f; @JvmField val centerAlignment = zd.s
    @JvmField val columnAlignment = ub(-1f, 0f); @JvmField val rowAlignment = zd.p; @JvmField val listAlignment = zd.m
}
object AlignmentDefaults { @JvmField val CENTER = zd.s }
interface HorizontalArrangement
class ArrangementSpec(@JvmField val name: String) : HorizontalArrangement
object s9 { @JvmField val c = ArrangementSpec("center"); @JvmField val d = ArrangementSpec("spaceEvenly") }
object Arrangements {
    @JvmField val top = ArrangementSpec("top"); @JvmField val TOP = top
    @JvmField val center = s9.c; @JvmField val start = ArrangementSpec("start")
}

open class fk1
open class TypeStyle : fk1() {
    companion object {
        @JvmStatic fun merge(s: fk1?, color: Long, size: Long, weight: Any?, family: Any?, spacing: Long, lineHeight: Long, x: Any?, mask: Int) =
            TextStyle.copy(s, color, size, weight, family, spacing, lineHeight, x, mask)
    }
}
class TextStyle(@JvmField val color: Long = 0, @JvmField val fontSize: Long = 0, @JvmField val weight: Any? = null, @JvmField val family: Any? = null,
                @JvmField val letterSpacing: Long = 0, @JvmField val lineHeight: Long = 0) : TypeStyle() {
    companion object {
        /**
         * Zero stands for unset in color, size, spacing and line height, so a style that asks for
         * a real zero keeps the base value; Compose marks unset with its Unspecified color and
         * text-unit values instead.
         */
        @JvmStatic fun copy(s: fk1?, color: Long, size: Long, weight: Any?, family: Any?, spacing: Long, lineHeight: Long, x: Any?, mask: Int): TextStyle {
            val b = s as? TextStyle ?: TextStyle()
            return TextStyle(if (color != 0L) color else b.color, if (size != 0L) size else b.fontSize, weight ?: b.weight, family ?: b.family,
                if (spacing != 0L) spacing else b.letterSpacing, if (lineHeight != 0L) lineHeight else b.lineHeight)
        }
    }
}
open class qo1 {
    @JvmField var j = TextStyle(fontSize = TextUnits.sp(24)); @JvmField var n = TextStyle(fontSize = TextUnits.sp(13))
    @JvmField var l = TextStyle(fontSize = TextUnits.sp(12))
}
class ThemeTypography : qo1() {
    @JvmField var body = TextStyle(fontSize = TextUnits.sp(15)); @JvmField var title = TextStyle(fontSize = TextUnits.sp(20))
    @JvmField var caption = TextStyle(fontSize = TextUnits.sp(12))
}
class FontWeightSpec(@JvmField val weight: Int) { companion object { @JvmField val titleWeight = FontWeightSpec(600) } }
object FontFamilies { @JvmField val titleFamily: Any = "serif"; @JvmField val DEFAULT: Any = "default" }
object TextUnits {
    @JvmStatic fun sp(v: Int): Long = 0x100000000L or (java.lang.Float.floatToRawIntBits(v.toFloat()).toLong() and 0xffffffffL)
    @JvmStatic fun em(v: Double): Long = 0x200000000L or (java.lang.Float.floatToRawIntBits(v.toFloat()).toLong() and 0xffffffffL)
}
open class aj1(@JvmField val value: Int)
class TextAlign(value: Int) : aj1(value)
object TextComposable {
    /**
     * Only the text, the layout callback and a non-zero color reach the node; size, spacing,
     * alignment, line height, overflow, wrapping and line limits are dropped, while Compose's Text
     * applies each of them.
     */
    @JvmStatic fun text(t: String?, m: qj0?, color: Long, size: Long, spacing: Long, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                        maxLines: Int, minLines: Int, onLayout: ((Any?) -> Any?)?, style: fk1?, c: Composer, changed: Int, mask: Int) =
        box(c, m, "text") { it.text = t ?: ""; it.onLayout = onLayout; it.style = if (color != 0L) TextStyle.copy(style, color, 0, null, null, 0, 0, null, 0) else style }
}
object rj1 {
    @JvmStatic fun b(t: String?, m: qj0?, color: Long, size: Long, spacing: Long, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                     maxLines: Int, minLines: Int, onLayout: ((Any?) -> Any?)?, style: fk1?, c: Composer, changed: Int, mask: Int) =
        TextComposable.text(t, m, color, size, spacing, align, lineHeight, overflow, softWrap, maxLines, minLines, onLayout, style, c, changed, mask)
}

open class VectorIcon(@JvmField val name: String, @JvmField val paths: List<Any?>)
class ImageVector(name: String, paths: List<Any?>) : VectorIcon(name, paths)
class ImageVectorBuilder(@JvmField val name: String) {
    private val paths = ArrayList<Any?>()
    /**
     * build can be called again, and each result shares this builder's path list, so a later
     * addPath shows up in earlier results; Compose's ImageVector.Builder is single use and throws
     * when reused.
     */
    fun build() = ImageVector(name, paths)
    companion object { @JvmStatic fun addPath(b: ImageVectorBuilder, nodes: List<*>, fill: Any?) = b.apply { paths.add(nodes.toList() to fill) } }
}
object IconCache { @JvmField var expandMore: VectorIcon? = null; @JvmField var bookmarkRemove: ImageVector? = null }
object Icons { @JvmStatic fun bookmarked(): ImageVector = ImageVectorBuilder("Filled.Bookmark").build() }
object VectorDefaults { @JvmField val fillType = 0 }
open class PathNode(vararg val v: Float)
class PathMoveTo(x: Float, y: Float) : PathNode(x, y)
class PathLineTo(x: Float, y: Float) : PathNode(x, y)
class PathRelativeLineTo(x: Float, y: Float) : PathNode(x, y)
class CurveNode(a: Float, b: Float, c: Float, d: Float, e: Float, f: Float) : PathNode(a, b, c, d, e, f)
class RelativeVerticalLineNode(y: Float) : PathNode(y)
object PathClose { @JvmField val close = PathNode() }
class PathBuilder(kind: Int) {
    @JvmField val nodes = ArrayList<Any?>()
    fun moveTo(x: Float, y: Float) = nodes.add(PathMoveTo(x, y))
    fun lineTo(x: Float, y: Float) = nodes.add(PathLineTo(x, y))
    fun lineToRelative(x: Float, y: Float) = nodes.add(PathRelativeLineTo(x, y))
    /**
     * A relative horizontal line is stored as a plain node holding x and 0, and verticalLineTo as
     * a plain node holding y, so neither keeps its kind; Compose's PathBuilder adds distinct node
     * types for these.
     */
    fun horizontalLineToRelative(x: Float) = nodes.add(PathNode(x, 0f))
    fun verticalLineTo(y: Float) = nodes.add(PathNode(y))
    fun curveToRelative(a: Float, b: Float, c: Float, d: Float, e: Float, f: Float) = nodes.add(CurveNode(a, b, c, d, e, f))
    fun close() = nodes.add(PathClose.close)
}
object IconComposable {
    @JvmStatic fun icon(v: VectorIcon?, desc: String?, m: qj0?, tint: Long, c: Composer, changed: Int, mask: Int) = box(c, m, "icon") { it.icon = v; it.desc = desc }
}
object Icon2 { @JvmStatic fun icon(v: VectorIcon?, desc: String?, m: qj0?, tint: Long, c: Composer, changed: Int, mask: Int) = IconComposable.icon(v, desc, m, tint, c, changed, mask) }
object Dividers {
    @JvmStatic fun divider(m: qj0?, thickness: Float, color: Long, c: Composer, changed: Int, mask: Int) = box(c, m, "divider") {}
    @JvmStatic fun horizontalDivider(m: qj0?, thickness: Float, color: Long, c: Composer, changed: Int, mask: Int) = divider(m, thickness, color, c, changed, mask)
}

object ColorUtils {
    @JvmField val black = 0xFF000000L; @JvmField val defaultTint = 0L
    /**
     * Colors here are plain ARGB in the low 32 bits and alpha is not clamped, so an alpha above 1
     * spills past bit 31; Compose's Color clamps alpha to 0..1 and packs sRGB ARGB into the upper
     * 32 bits.
     */
    @JvmStatic fun withAlpha(alpha: Float, color: Long) = (color and 0xFFFFFFL) or ((alpha * 255).roundToLong() shl 24)
}
object ColorModel { @JvmField val DEFAULT = ColorUtils.black; @JvmStatic fun withAlpha(alpha: Float, color: Long) = ColorUtils.withAlpha(alpha, color) }
class SolidBrush(@JvmField val color: Long)
class BorderSpec(@JvmField val brush: SolidBrush)
class RoundedShape(@JvmField val radius: Float)
object CornerShapes { @JvmStatic fun rounded(radius: Float) = RoundedShape(radius) }
object Sizes { @JvmField val durationShort = 150 }

interface RowScope
interface as0
interface y81
object AnyScope : RowScope, as0, y81
class ComposableBlock(@JvmField val key: Int, @JvmField val body: (Any?, Any?, Any?) -> Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? { val cp = b as Composer; cp.startReplaceGroup(key); body.invoke(a, cp, c); cp.end(false); return Unit }
}
object CardComposable {
    /**
     * Only onClick and content are used: enabled, shape, colors, elevation and border are ignored,
     * so a card with enabled false still takes clicks, which Compose's clickable Card refuses.
     */
    @JvmStatic fun card(onClick: (() -> Any?)?, m: qj0?, enabled: Boolean, shape: Any?, color: Long, contentColor: Long, elevation: Float, border: Any?, x: Any?,
                        content: (Any?, Any?, Any?) -> Any?, c: Composer, changed: Int, mask: Int) =
        box(c, (m ?: nj0.a).let { if (onClick != null) it.d(ClickElement(onClick)) else it }, "card") { content.invoke(AnyScope, c, 0) }
}
object j51 {
    @JvmStatic fun c(onClick: () -> Any?, m: qj0?, enabled: Boolean, source: Any?, content: (Any?, Any?, Any?) -> Any?, c: Composer, changed: Int, mask: Int) =
        box(c, (m ?: nj0.a).d(ClickElement(onClick)), "iconButton") { content.invoke(AnyScope, c, 0) }
    @JvmStatic fun o(message: String): Nothing = throw IllegalStateException(message)
}

open class zx
open class wm1 : zx()
class TweenAnim(@JvmField val durationMillis: Int) : wm1()
class SpringSpecData(@JvmField val damping: Float, @JvmField val threshold: Any?) : zx()
object UiHelpers {
    @JvmStatic fun tween(ms: Int, easing: Any?, mask: Int) = TweenAnim(ms)
    @JvmStatic fun composableLambda(key: Int, body: (Any?, Any?, Any?) -> Any?, c: Composer) = ComposableBlock(key, body)
    @JvmStatic fun spring(mask: Int, threshold: Any?) = SpringSpecData(1f, threshold)
}
object kf1 {
    @JvmStatic fun Z(ms: Int, easing: Any?, mask: Int) = UiHelpers.tween(ms, easing, mask)
    @JvmStatic fun O(key: Int, body: (Any?, Any?, Any?) -> Any?, c: Composer) = UiHelpers.composableLambda(key, body, c)
    @JvmStatic fun S(mask: Int, threshold: Any?) = UiHelpers.spring(mask, threshold)
}
open class zl1(@JvmField val fade: Any?, @JvmField val slide: Any?, @JvmField val size: Any?, @JvmField val scale: Any?, @JvmField val hold: Any?, mask: Int) {
    fun plus(o: zl1) = zl1(fade ?: o.fade, slide ?: o.slide, size ?: o.size, scale ?: o.scale, hold ?: o.hold, 0)
}
class TransitionSet(fade: Any?, slide: Any?, size: Any?, scale: Any?, hold: Any?, mask: Int) : zl1(fade, slide, size, scale, hold, mask)
open class uw(@JvmField val t: zl1) { fun a(o: uw): uw = EnterAnimation(t.plus(o.t)) }
class EnterAnimation(t: zl1) : uw(t) { companion object { @JvmField val none: Any = EnterAnimation(zl1(null, null, null, null, null, 0)) } }
open class ox(@JvmField val t: zl1) { fun a(o: ox): ox = ExitAnimation(t.plus(o.t)) }
class ExitAnimation(t: zl1) : ox(t) { companion object { @JvmField val none: Any = ExitAnimation(zl1(null, null, null, null, null, 0)) } }
object Transitions {
    @JvmStatic fun fadeIn(spec: Any?, mask: Int) = EnterAnimation(zl1(spec, null, null, null, null, 0))
    @JvmStatic fun fadeOut(spec: Any?, mask: Int) = ExitAnimation(zl1(spec, null, null, null, null, 0))
}
object qw { @JvmStatic fun a(spec: Any?, mask: Int) = Transitions.fadeIn(spec, mask); @JvmStatic fun b(spec: Any?, mask: Int) = Transitions.fadeOut(spec, mask) }
class i81(@JvmField val scale: Float, @JvmField val origin: Long, @JvmField val spec: Any?)
class bg(@JvmField val alignment: Any?, @JvmField val size: Any?, @JvmField val spec: Any?)
class bq1(@JvmField val kind: Int, @JvmField val id: Int)
class SlideOffset(@JvmField val offset: (Any?) -> Any?, @JvmField val kind: Int)
class SlideSpec(@JvmField val offset: SlideOffset, @JvmField val spec: Any?)
class wk0
class y80(@JvmField val a: Long)
object es1 { @JvmField val a: Map<Any?, Any?> = emptyMap() }
object jp0 { @JvmStatic fun c(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL) }
object ql1 { @JvmField val b = 0x3f0000003f000000L }
