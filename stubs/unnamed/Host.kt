// Stand-in for ComposeView/setContent, the pager, tap gestures, text layout and Activity Result launchers: a host that composes a screen and lets callers read and drive it.
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.WeakHashMap
import kotlin.math.floor

class Offset(@JvmField val x: Float, @JvmField val y: Float)
/**
 * Maps an x position to a character index at one unit per character, clamped to the text, while
 * Compose's TextLayoutResult uses measured glyph positions.
 */
class TextLayoutResult(@JvmField val text: String) { fun getOffsetForPosition(p: Offset) = floor(p.x).toInt().coerceIn(0, text.length) }
class PointerScope(@JvmField val key: Any?, @JvmField val block: (Any?, Any?) -> Any?) { @JvmField var onTap: ((Any?) -> Any?)? = null; @JvmField var onDoubleTap: ((Any?) -> Any?)? = null; @JvmField var onLongPress: ((Any?) -> Any?)? = null }
object TapGestures {
    /**
     * Only stores the callbacks and returns at once, so they run only when act calls them;
     * Compose's detectTapGestures suspends and waits for pointer events.
     */
    @JvmStatic fun detect(scope: Any?, onDoubleTap: ((Any?) -> Any?)?, onLongPress: ((Any?) -> Any?)?, onTap: ((Any?) -> Any?)?): Any? {
        val s = scope as PointerScope; s.onDoubleTap = onDoubleTap; s.onLongPress = onLongPress; s.onTap = onTap; return Unit
    }
}

interface Pager { fun currentPage(): Int; fun pageCount(): Int }
class PagePosition(page: Int) { @JvmField val state = MutableValueState(page); fun h(page: Int) = state.setValue(page) }
class gs0(initialPage: Int, @JvmField val count: () -> Any?) : Pager {
    @JvmField val r = PagePosition(initialPage)
    fun i(page: Int) = page.coerceIn(0, maxOf(pageCount() - 1, 0))
    override fun currentPage() = r.state.getValue() as Int
    override fun pageCount() = (count.invoke() as Number).toInt()
}
object PagerScroller { @JvmStatic suspend fun scrollTo(pager: Pager, page: Int) { DispatchFunction(7, pager).invoke(AnyScope, page) } }
object Pagers {
    /**
     * Only the current page is composed, while Compose's HorizontalPager composes every page in
     * view.
     */
    @JvmStatic fun horizontalPager(state: gs0, page: (Any?, Any?, Any?, Any?) -> Any?, c: Composer) {
        c.host.pager = state
        box(c, null, "pager") {
            val i = state.currentPage()
            if (i < state.pageCount()) { c.startReplaceGroup(i); page.invoke(AnyScope, i, c, 0); c.end(false) }
        }
    }
}

class ResultContract(@JvmField val kind: Int) {
    /**
     * The created document's MIME type is fixed at application/json, whereas AndroidX's
     * CreateDocument contract uses the type it was constructed with.
     */
    fun intent(input: Any?): Intent = if (kind == 0)
        Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
            .apply { if (input is Array<*>) putExtra(Intent.EXTRA_MIME_TYPES, input.map { "$it" }.toTypedArray()) }
    else Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/json").putExtra(Intent.EXTRA_TITLE, input?.toString())
}
class ResultLauncher(private val host: ComposeHost, @JvmField val requestCode: Int) : Gone {
    @JvmField var contract: ResultContract? = null
    @JvmField var onResult: ((Any?) -> Any?)? = null
    fun launch(input: Any?) = host.activity.startActivityForResult(contract!!.intent(input), requestCode)
    override fun gone() { host.launchers.remove(requestCode) }
}

class ComposeHost(@JvmField val activity: Activity, private val content: (Any?, Any?) -> Any?) {
    @JvmField val composer = uk(this)
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField var pager: gs0? = null
    @JvmField val launchers = HashMap<Int, ResultLauncher>()
    @JvmField var codes = 1000
    var reads: Set<Any> = emptySet()
    private var pending = false

    fun invalidate() { if (!pending) { pending = true; Handler(Looper.getMainLooper()).post { pending = false; recompose() } } }
    fun recompose() {
        val r = StateReads.identitySet(); StateReads.reads = r
        try { composer.compose(content) } finally { StateReads.reads = null; reads = r }
        settle(composer.rootNode)
        ArrayList(composer.after).forEach { it() }
    }
    private fun settle(n: UiNode) {
        n.onLayout?.let { cb ->
            val t = n.text ?: ""
            if (n.layout?.text != t) { n.layout = TextLayoutResult(t); n.laidFor = null }
            if (n.laidFor !== cb) { n.laidFor = cb; cb.invoke(n.layout) }
        }
        val ps = n.mod?.els().orEmpty().filterIsInstance<PointerElement>()
        ps.forEachIndexed { i, p ->
            val s = n.ptrs.getOrNull(i)
            if (s == null || s.key != p.key || s.block !== p.block) {
                val ns = PointerScope(p.key, p.block); if (i < n.ptrs.size) n.ptrs[i] = ns else n.ptrs.add(ns); p.block.invoke(ns, null)
            }
        }
        while (n.ptrs.size > ps.size) n.ptrs.removeAt(n.ptrs.size - 1)
        n.kids.forEach { settle(it) }
    }
    private fun walk(n: UiNode, f: (UiNode) -> Unit) { f(n); n.kids.forEach { walk(it, f) } }

    fun lines(): List<String> = ArrayList<String>().also { out -> walk(composer.rootNode) { n -> n.text?.let(out::add); n.desc?.let(out::add) } }
    fun icons(): List<String> = ArrayList<String>().also { out -> walk(composer.rootNode) { n -> n.icon?.let { out.add(it.name) } } }
    fun tap(text: String) = act(text, 0, 0)
    fun doubleTap(text: String) = act(text, 0, 1)
    fun longPress(text: String, charIndex: Int) = act(text, charIndex, 2)
    fun swipe(forward: Boolean) {
        val p = pager ?: throw AssertionError("no pager on screen")
        scope.launch(start = CoroutineStart.UNDISPATCHED) { AdjacentItemLoader(p, if (forward) 1 else 0)() }
    }
    private fun act(text: String, at: Int, kind: Int) {
        // Like a touch, the gesture goes to the topmost (last drawn) node: one whose text is exactly `text`, else one containing it.
        var exact: UiNode? = null
        var part: UiNode? = null
        walk(composer.rootNode) { for (t in listOfNotNull(it.text, it.desc)) { if (t == text) exact = it; if (t.contains(text)) part = it } }
        var n = exact ?: part ?: throw AssertionError("\"$text\" is not on screen: ${lines()}")
        val o = Offset((n.text ?: n.desc ?: "").indexOf(text) + at + 0.5f, 0.5f)
        while (true) {
            var pi = 0
            for (e in n.mod?.els().orEmpty()) {
                if (kind == 0 && e is ClickElement) { e.onClick.invoke(); return }
                if (kind == 0 && e is SelectElement) { e.onClick.invoke(); return }
                if (e is PointerElement) {
                    val s = n.ptrs.getOrNull(pi++)
                    val cb = when (kind) { 0 -> s?.onTap; 1 -> s?.onDoubleTap; else -> s?.onLongPress }
                    if (cb != null) { cb.invoke(o); return }
                }
            }
            n = n.parent ?: throw AssertionError("nothing on \"$text\" takes that gesture")
        }
    }

    companion object {
        private val all = WeakHashMap<Activity, ComposeHost>()
        @JvmStatic fun setContent(activity: Activity, content: (Any?, Any?) -> Any?): ComposeHost {
            all[activity]?.let { it.scope.cancel(); StateReads.hosts.remove(it) }
            // An empty FrameLayout is installed and the composed tree exists only as UiNode
            // objects, unlike Compose's setContent, which installs a ComposeView that draws it.
            activity.setContentView(FrameLayout(activity))
            val h = ComposeHost(activity, content); all[activity] = h; StateReads.hosts.add(h); h.recompose(); return h
        }
        @JvmStatic fun of(activity: Activity): ComposeHost? = all[activity]
        @JvmStatic fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            val l = all[activity]?.launchers?.get(requestCode) ?: return false
            l.onResult?.invoke(if (resultCode == Activity.RESULT_OK) data?.data else null); return true
        }
    }
}
