/*
 * Checks internal UI pieces under Robolectric: whether a press is held back inside scrollable or
 * delaying containers, and that composition lambdas rerun and remembered values survive until the
 * composer cache is replaced. It also checks modifier folding and page index clamping.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InternalsAndroidTest {
    /**
     * Puts an owner view inside a FrameLayout in group and runs the press coroutine at position
     * 42. It returns whether nothing was emitted after the first yield; after completion exactly
     * one press at 42 must be emitted and stored as current.
     */
    private fun delays(outer: TreeNode, group: ViewGroup): Boolean = runBlocking {
        val owner = View(group.context).also { v -> group.addView(FrameLayout(group.context).apply { addView(v) }) }
        val own = TreeNode(1)
        val pressable = PressableNode(own, LayoutElement(NodeChain(TreeNode(), own), LayoutElement(NodeChain(TreeNode(), outer), owner = owner)))
        val emitter = InteractionEmitter()
        val job = launch { DailyQuoteCoroutine(pressable, 42L, emitter, 0).invoke() }
        yield()
        val delayed = emitter.interactions.replayCache.isEmpty()
        job.join()
        val press = emitter.interactions.replayCache.single() as PressEvent
        assertEquals(42L, press.pressPosition); assertSame(press, pressable.currentPress)
        delayed
    }

    @Test fun kind0DelaysInEnabledScrollableOrDelayingViewGroup() {
        val ctx = RuntimeEnvironment.getApplication()
        assertTrue(delays(ScrollableContainerNode(true), FrameLayout(ctx)))
        // A delegating node wrapping an enabled scrollable also delays.
        assertTrue(delays(DelegatingTreeNode(0x40000, ScrollableContainerNode(true)), FrameLayout(ctx)))
        assertFalse(delays(ScrollableContainerNode(false), FrameLayout(ctx)))
        // A ScrollView parent delays even when the node chain has no scrollable.
        assertTrue(delays(TreeNode(), ScrollView(ctx)))
    }

    @Test fun composedCasesPagerClampAndRememberedInsets() {
        var runs = 0; var mod: qj0? = null; val got = mutableListOf<Any?>()
        val host = ComposeHost(Robolectric.buildActivity(Activity::class.java).get(), object : (Any?, Any?) -> Any? {
            override fun invoke(a: Any?, b: Any?): Any? {
                val c = a as Composer
                DispatchFunction(0, p { _, _ -> runs++ }).also { it.invoke(c, 0); it.invoke(c, 2) }
                mod = nj0.a.d(ModElement("a", 1)).d(ok(LazyLayoutLambda(3, 1))).d(ModElement("b", 2)).fold(nj0.a, DispatchFunction(3, c)) as qj0
                return got.addAll(listOf(LazyLayoutLambda(3, 1).invoke(nj0.a, c, 0), LazyLayoutLambda(3, 2).invoke(nj0.a, c, 0)))
            }
        })
        host.recompose(); host.recompose()
        ComposerCache.instances[host.composer] = ComposerCache(); host.recompose()
        // Three recompositions with two invocations each give 6 runs.
        assertEquals(6, runs)
        val els = mod!!.els()
        assertEquals(listOf("a", "b"), listOf(els[0], els[2]).map { (it as ModElement).name }); assertTrue(els[1] is RememberedValue)
        // The first two compositions return the same remembered instances; after the cache is
        // replaced, the third creates new ones.
        assertSame(got[0], got[2]); assertSame(got[1], got[3]); assertNotSame(got[2], got[4]); assertNotSame(got[3], got[5])
        val pager = gs0(0, object : () -> Any? { override fun invoke(): Any? = 5 })
        // With 5 pages, a request for page 9 clamps to 4 and a request for -3 clamps to 0.
        DispatchFunction(7, pager).invoke(AnyScope, 9); assertEquals(4, pager.currentPage())
        DispatchFunction(7, pager).invoke(AnyScope, -3); assertEquals(0, pager.currentPage())
    }
}
