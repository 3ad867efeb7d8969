/*
 * Unit-tests small helpers one entry point at a time: a result holder built and copied with a bit
 * mask of defaulted arguments, a hand-written suspend state machine, flow and channel helpers, a
 * fade host, scroll and layout lambdas, and DispatchFunction, whose first constructor argument
 * picks the behaviour a test checks. Each test builds its inputs on the spot and asserts on the
 * returned value or on state left behind. runBlocking and coroutineScope give real scopes, so
 * launched work has finished before the asserts run.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.*
import org.junit.Test

class InternalsTest {
    @Test fun completedResultMasksCopyAndEquality() {
        val h = CancellationHandler { }; val h2 = CancellationHandler { }; val inv = SuspendInvoker { _, _, _ -> }; val t = RuntimeException()
        val full = CompletedResult("v", h, inv, "i", t)
        // With mask 0 the fourth argument t is stored in the last field and the fourth field stays
        // null, matching the plain constructor given null then t.
        assertEquals(CompletedResult("v", h, inv, null, t), CompletedResult("v", h, inv, t, 0))
        // Mask 22 = 2 + 4 + 16 sets bits 1, 2 and 4, so handler, invoker and the last field take
        // null defaults although values were passed.
        assertEquals(CompletedResult("v", null, null, null, null), CompletedResult("v", h, inv, t, 22))
        // Mask 0 makes copy use both passed values: handler becomes h2 and the last field null,
        // while "v", inv and "i" come from full.
        assertEquals(CompletedResult("v", h2, inv, "i", null), CompletedResult.`copy$default`(full, h2, null, 0))
        // Mask 18 = 2 + 16 marks both passed values as defaulted, so the copy keeps full's handler
        // and last field and equals full, hash included.
        val same = CompletedResult.`copy$default`(full, h2, null, 18)
        assertEquals(full, same); assertEquals(full.hashCode(), same.hashCode())
        assertNotEquals(full, CompletedResult("w", h, inv, "i", t))
        assertEquals(0, CompletedResult(null, null, null, null, null).hashCode())
    }

    /**
     * Shaped like a suspend function's state machine: the first call wraps the caller's frame in a
     * new SuspendContinuation, sets label 1, parks it in pending and suspends; on resume it is
     * expected back with the label's sign bit set and returns the resumed Int doubled.
     */
    class Doubler : SuspendFunctionHost {
        var pending: SuspendContinuation? = null; var sawHighBit = false
        override fun execute(arg: Any?, frame: Resumable): Any? {
            // A frame is reused only when it is a SuspendContinuation with a negative label; any
            // other frame, such as the outside caller, gets a new one wrapping it.
            val f = if (frame is SuspendContinuation && frame.label < 0) frame else SuspendContinuation(this, frame)
            // Subtracting Int.MIN_VALUE clears the sign bit: a label of Int.MIN_VALUE + 1 becomes
            // 1, which leads to the return below.
            if (f.label < 0) { sawHighBit = true; f.label -= Int.MIN_VALUE }
            if (f.label == 0) { f.label = 1; pending = f; return COROUTINE_SUSPENDED }
            return (f.result as Int) * 2
        }
    }

    @Test fun continueWithSetsHighBitAndResumesOwner() {
        var out: Any? = null; val host = Doubler()
        assertSame(COROUTINE_SUSPENDED, host.execute(null, object : Resumable {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) { out = result.getOrNull() }
        }))
        // Resuming with 21 should re-run execute with the marked label and pass 42 to the outer
        // frame.
        host.pending!!.resumeWith(Result.success(21))
        assertTrue(host.sawHighBit); assertEquals(42, out)
    }

    @Test fun invokeQueryAndCollectLatest() = runBlocking<Unit> {
        val q = SqlQuery("SELECT 1"); val calls = mutableListOf<Any?>(); val done = mutableListOf<Any?>()
        SuspendFunctionHolder { query, a -> calls.add(query.sql to a) }.invokeQuery(q, 7)
        assertEquals(listOf("SELECT 1" to 7), calls)
        // Each handler yields before recording, so a newer value cancels the one still suspended;
        // only the last value 3 is expected.
        coroutineScope { FlowOwner(flowOf(1, 2, 3)) { _, v -> yield(); done.add(v) }.collectQuery(this, q) }
        assertEquals(listOf(3), done)
    }

    @Test fun eraQuoteLoaderClosesAfterLastFlowOnly() = runBlocking<Unit> {
        val ch = Channel<Any?>(Channel.UNLIMITED); val left = AtomicInteger(2)
        val flows = arrayOf<Flow<Any?>>(flowOf("a", "b"), flow { emit("c"); error("boom") })
        // The first call sends a and b as IndexedValue(0, …) and drops left from 2 to 1; the
        // channel stays open while another flow is pending.
        EraQuoteLoader()(flows, 0, left, ch)
        assertFalse(ch.isClosedForSend)
        // The second flow fails after emitting c; the error reaches the caller, yet left hits 0
        // and the channel is closed, with c already delivered.
        assertTrue(runCatching { EraQuoteLoader()(flows, 1, left, ch) }.isFailure)
        assertTrue(ch.isClosedForSend)
        assertEquals(listOf(IndexedValue(0, "a"), IndexedValue(0, "b"), IndexedValue(1, "c")), ch.toList())
    }

    @Test fun delayAccumulatorAndDoubleAdapter() = runBlocking<Unit> {
        val w = Waiter(); val job = launch { DelayCoroutine(w, 0).invoke() }
        // Still being active after a yield shows the coroutine waits on the Waiter; open()
        // releases it so join() returns.
        yield(); assertTrue(job.isActive); w.open(); job.join()
        val acc = FloatAccumulator(2) { it * 2 }; acc.accumulate(1.5f); acc.accumulate(2f)
        // Each value goes through the doubling lambda before being added: 1.5 * 2 + 2 * 2 = 7.
        assertEquals(7f, acc.total, 0f)
        val twice = object : (Any?) -> Any? { override fun invoke(p1: Any?): Any? = p1 as Double * 2 }
        assertEquals(3.0, DoubleOperatorAdapter(twice, 0).applyAsDouble(1.5), 0.0)
        assertEquals(-4.0, DoubleOperatorAdapter(twice, 1).applyAsDouble(-2.0), 0.0)
        val text = object : (Any?) -> Any? { override fun invoke(p1: Any?): Any? = "x" }
        // The result is cast to Double, so a function returning a String throws
        // ClassCastException.
        assertThrows(ClassCastException::class.java) { DoubleOperatorAdapter(text, 0).applyAsDouble(1.0) }
    }

    @Test fun finishFadeAndPulseAlpha() = runBlocking<Unit> {
        var remeasured = 0; val host = FadeAnimatorHost(Remeasurer { remeasured++ })
        host.animator.items["k"] = 1f; host.position.pendingKey = "k"
        // With the position unmoved, finishing only clears pendingKey and keeps the item.
        host.finishFade(0)
        assertEquals(1, host.animator.items.size); assertNull(host.position.pendingKey)
        // After moving to offset 7, finishing at index 0 clears the items and resets the offset to
        // 0.
        host.position.update(0, 7); host.finishFade(0)
        assertTrue(host.animator.items.isEmpty()); assertEquals(0, host.position.offset.intValue)
        host.animator.items["k"] = 1f; host.finishFade(3)
        // Finishing at index 3 clears the items and moves there; three remeasures in total across
        // the three calls on host.
        assertTrue(host.animator.items.isEmpty()); assertEquals(3, host.position.index.intValue); assertEquals(3, remeasured)
        FadeAnimatorHost().finishFade(2)
        host.pulseAlpha()
        assertEquals(0f, host.alpha.value, 0f)
    }

    @Test fun scrollStepKind2ScrollsByWhatIsConsumed() = runBlocking<Unit> {
        val r = ScrollReceiver(20f); val progress = ScrollProgress()
        // The requested 30f travels as raw float bits in a Long; mode 2 advances position and
        // progress by the 20 the receiver consumes, not 30.
        DailyQuoteCoroutine(ScrollingController(true), 30f.toRawBits().toLong(), progress, 2).invoke(r)
        assertEquals(20f, r.position, 0f); assertEquals(20f, progress.value, 0f)
    }

    @Test fun paddedLayoutReportsHeightLessTwicePadding() {
        val r = LazyLayoutLambda.INSTANCE.invoke(MeasureScope(2.5f), SubcomposeScope(80, 120), Constraints(Constraints.of(200, 100))) as MeasureResult
        // Width 80 matches the first size given to SubcomposeScope; the height 70 is, per the
        // test's name, a height less twice a padding.
        assertEquals(80, r.width); assertEquals(70, r.height)
    }

    @Test fun flingInfoEqualityWithNaNAndNegativeZero() {
        // Floats compare as Float.equals does, not with ==: NaN equals NaN, and 0f differs from
        // -0f in either of the first two fields.
        assertEquals(FlingInfo(Float.NaN, Float.NaN, 5), FlingInfo(Float.NaN, Float.NaN, 5))
        assertNotEquals(FlingInfo(0f, 1f, 5), FlingInfo(-0f, 1f, 5)); assertNotEquals(FlingInfo(1f, 0f, 5), FlingInfo(1f, -0f, 5))
    }

    @Test fun defaultCaseAligns() {
        // Both longs pack two ints in their high and low 32 bits: 100 and 40 go in, 50 and 20 come
        // back, each halved for Ltr.
        assertEquals(r80((50L shl 32) or 20L), DispatchFunction(12, zd.j).invoke(y80((100L shl 32) or 40L), cc0.Ltr))
    }

    @Test fun drawRunsThroughObserverOnlyWhenPlaced() {
        val node = PlacedNode(y3()); val coord = hn0(node) { c, _ -> c.drawn.add("content") }; val canvas = pf()
        DispatchFunction(6, coord).invoke(canvas, e30())
        assertTrue(coord.E); assertTrue(canvas.drawn.isEmpty())
        node.placed = true
        // Once placed, the content lambda draws and the owner's snapshot observer holds an entry
        // for coord; before that, nothing was drawn.
        DispatchFunction(6, coord).invoke(canvas, e30())
        assertFalse(coord.E); assertEquals(listOf("content"), canvas.drawn)
        assertSame(df0.h, node.owner!!.snapshotObserver.observed[coord])
    }

    @Test fun recomposerCollectsUnderIdleAndResumesAfterLock() {
        val rec = x01(); var heldLock: Boolean? = null; val read = ve1(1)
        rec.waiter = nf(Continuation<Any?>(EmptyCoroutineContext) { heldLock = Thread.holdsLock(rec.b) })
        val f = DispatchFunction(8, rec)
        // Before the state becomes Idle, nothing is collected and the waiter is not resumed.
        f.invoke(n81().apply { d.a("a") }, qc1())
        assertEquals(0, rec.g.size); assertNull(heldLock)
        rec.r.value = t01.Idle
        // Of these 15 values all but ve1(2) are expected to be kept, and the waiter resumes
        // without the thread holding rec.b's monitor.
        f.invoke(n81().apply { (listOf("a", ve1(2), read) + (1..12)).forEach { d.a(it) } }, qc1())
        assertEquals(setOf("a", read) + (1..12), n81(rec.g).toSet()); assertEquals(false, heldLock)
        f.invoke(setOf("b", ve1(4)), qc1())
        // 15 = 14 + 1: exactly one of "b" and ve1(4) is added.
        assertEquals(15, rec.g.size)
    }

    @Test fun scrollByLaunchesOnTheNodeScope() = runBlocking<Unit> {
        // The call returns true at once; x and y are checked after coroutineScope returns, since
        // the work runs on that scope.
        val t = coroutineScope { g91(this).also { assertEquals(true, DispatchFunction(9, it).invoke(3f, -4f)) } }
        assertEquals(3f, t.x, 0f); assertEquals(-4f, t.y, 0f)
    }

    @Test fun applyObserverNotifiesOnceNotForEmpty() {
        val ch = Channel<Set<*>>(Channel.UNLIMITED); val f = DispatchFunction(10, sd(ch))
        // None of these reaches the channel: an empty set and two sets holding only ve1(1).
        f.invoke(emptySet<Any>(), qc1()); f.invoke(setOf(ve1(1)), qc1()); f.invoke(n81().apply { d.a(ve1(1)) }, qc1())
        assertNull(ch.tryReceive().getOrNull())
        val s = n81().apply { d.a(ve1(1)); d.a(ve1(4)); d.a("x") }
        f.invoke(s, qc1()); f.invoke(setOf("y", "z"), qc1())
        // Sets with elements other than ve1(1) go through once per call, s as the same instance.
        assertSame(s, ch.tryReceive().getOrNull()); assertEquals(setOf("y", "z"), ch.tryReceive().getOrNull())
        assertNull(ch.tryReceive().getOrNull())
    }

    @Test fun observerMergesIntoNullSetListAndRejectsOthers() {
        val got = mutableListOf<Set<Any?>>(); val o = kd1({ it.invoke() }, { got.add(it) }); val f = DispatchFunction(11, o)
        f.invoke(setOf(1), qc1())
        // A pending set {0} merges with the new {2} into one delivery {0, 2}.
        o.b.set(setOf(0)); f.invoke(setOf(2), qc1())
        // A pending list of sets is flattened with the new set: [{5}] and {6} give {5, 6}.
        o.b.set(listOf(setOf(5))); f.invoke(setOf(6), qc1())
        assertEquals(listOf(setOf(1), setOf(0, 2), setOf(5, 6)), got)
        o.b.set("x")
        // Any other pending value, here a String, makes the call throw.
        assertThrows(Exception::class.java) { f.invoke(setOf(7), qc1()) }
    }
}
