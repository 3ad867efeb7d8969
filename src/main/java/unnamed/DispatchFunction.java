/*
 * Combines twelve numbered two-argument callbacks and a default branch into one Function2. The id
 * fixed at construction picks a branch in invoke, and captured is the one object that branch works
 * on, cast to whatever type the branch expects. Several branches take a composer and an int and
 * forward to a method on captured. Others handle a draw target and layer, a changed-set
 * notification, a pair of floats, or a packed size and direction. Cases 8 and 10 walk n81's
 * backing arrays the same way, and case 11 merges notifications into an AtomicReference with a
 * compare-and-set loop.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Both constructors pass arity 2 to Lambda. An id outside 0 to 11 does not throw here; it falls
 * into the default branch, which casts its arguments as y80 and cc0.
 */
public final class DispatchFunction extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke. Because it is final, one instance always runs the same branch.
     */
    public final int id;
    /**
     * Every branch reads this one object. A cast that does not match the chosen id fails with
     * ClassCastException on the first invoke.
     */
    public final Object captured;

    /**
     * The leading int is discarded, so this overload otherwise matches the two-argument
     * constructor at the bottom.
     */
    public DispatchFunction(int ignored, int id, Object captured) {
        super(2);
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        lf pending = null;
        switch (this.id) {
            case 0: {
                uk composer = (uk) first;
                // Only the low two bits of the int are tested. With second = 6 (binary 110) the
                // bits are 2, so L() runs when x() is true. With second = 3 the bits are 3, and
                // captured.a(0, composer) runs whatever x() returns.
                if ((((Number) second).intValue() & 3) != 2 || !composer.x()) {
                    ((p) this.captured).a(0, composer);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                uk composer = (uk) first;
                ((Number) second).intValue();
                // The int argument is unboxed and discarded. Captured and the composer go to oc.a
                // with g90.P(1), the same value cases 2, 4 and 5 pass first.
                oc.a((qj0) this.captured, composer, g90.P(1));
                return Unit.INSTANCE;
            }
            case 2: {
                uk composer = (uk) first;
                ((Number) second).intValue();
                ((nk) this.captured).a(g90.P(1), composer);
                return Unit.INSTANCE;
            }
            case 3: {
                qj0 modifier = (qj0) first;
                // Second is cast to oj0 but held as qj0, so it can be replaced by the qj0 built
                // below before it is folded into modifier.
                qj0 element = (oj0) second;
                Object target = this.captured;
                uk composer = (uk) target;
                if (element instanceof ok) {
                    // For an ok element, the stored arity-3 function is called with nj0.a, the
                    // composer and 0, and its result is passed through yv1.K with the composer.
                    // Any other element goes to modifier.d unchanged.
                    Function3 factory = ((ok) element).i;
                    // Throws before the invoke below if factory is not a function of arity 3.
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(factory, 3);
                    element = yv1.K(composer, (qj0) factory.invoke(nj0.a, composer, 0));
                }
                return modifier.d(element);
            }
            case 4: {
                uk composer = (uk) first;
                ((Number) second).intValue();
                ((ds) this.captured).a(g90.P(1), composer);
                return Unit.INSTANCE;
            }
            case 5: {
                uk composer = (uk) first;
                ((Number) second).intValue();
                ((x70) this.captured).a(g90.P(1), composer);
                return Unit.INSTANCE;
            }
            case 6: {
                pf drawTarget = (pf) first;
                e30 drawLayer = (e30) second;
                hn0 coordinator = (hn0) this.captured;
                // E ends up false after the work runs through the snapshot observer and true when
                // the F() check fails, so it records whether the last call skipped the work.
                if (coordinator.n.F()) {
                    fr0 snapshotObserver = ((y3) qc0.a(coordinator.n)).getSnapshotObserver();
                    snapshotObserver.a(coordinator, df0.h, new ya(coordinator, drawTarget, drawLayer, 6));
                    coordinator.E = false;
                } else {
                    coordinator.E = true;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                y81 scope = (y81) first;
                int intValue = ((Number) second).intValue();
                gs0 state = (gs0) this.captured;
                // The scope argument is cast but never used. Only the int goes through state.i,
                // and the result is handed to state.r.h.
                state.r.h(state.i(intValue));
                return Unit.INSTANCE;
            }
            case 8: {
                Set set = (Set) first;
                qc1 snapshot = (qc1) second;
                x01 recomposer = (x01) this.captured;
                // Every read and write of recomposer.g here happens while holding recomposer.b.
                // The call on pending runs only after the lock is released.
                synchronized (recomposer.b) {
                    // When recomposer.r's value compares below t01.Idle, nothing is recorded,
                    // pending stays null and no resume follows.
                    if (((t01) recomposer.r.getValue()).compareTo(t01.Idle) >= 0) {
                        ll0 invalidated = recomposer.g;
                        if (set instanceof n81) {
                            ll0 backing = ((n81) set).d;
                            Object[] elements = backing.b;
                            long[] metadata = backing.a;
                            // lastGroup is the index of the final group to visit. A metadata array
                            // shorter than two entries makes it negative, and the walk is skipped.
                            int lastGroup = metadata.length - 2;
                            // Walk the occupied slots of each metadata group
                            if (lastGroup >= 0) {
                                int i = 0;
                                while (true) {
                                    long slots = metadata[i];
                                    if (((((~slots) << 7) & slots) & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // count is 8 for each group before lastGroup and 7 for
                                        // lastGroup itself. With i = 2 and lastGroup = 3, ~(-1) is
                                        // 0, giving 8. With i = lastGroup, ~0 is -1, its sign bit
                                        // shifted down is 1, giving 7.
                                        int count = 8 - ((~(i - lastGroup)) >>> 31);
                                        for (int k = 0; k < count; k++) {
                                            // Slots are checked one byte at a time from the low
                                            // end, and slots shifts right by 8 after each one. The
                                            // element index is the group times 8 plus the slot
                                            // number.
                                            if ((255 & slots) < 128) {
                                                Object element = elements[(i << 3) + k];
                                                // An element that is not a ve1 is always added; a
                                                // ve1 is added only when e(1) returns true. Case 10
                                                // applies the same rule with e(4).
                                                if (!(element instanceof ve1) || ((ve1) element).e(1)) {
                                                    invalidated.a(element);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        // A group shorter than 8 means lastGroup has just been
                                        // handled, so the walk stops.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (i == lastGroup) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            for (Object element : set) {
                                if (!(element instanceof ve1) || ((ve1) element).e(1)) {
                                    invalidated.a(element);
                                }
                            }
                        }
                        pending = recomposer.t();
                    }
                }
                // pending is non-null only if the Idle check passed. It is resumed with Unit
                // outside the synchronized block.
                if (pending != null) {
                    ((nf) pending).f(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                float floatValue = ((Number) first).floatValue();
                float floatValue2 = ((Number) second).floatValue();
                g91 target = (g91) this.captured;
                // A new f91 holding target and both floats is launched on target.m0(). The method
                // returns TRUE without waiting for it.
                LayoutUtils.launch(target.m0(), null, null, new f91(target, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            }
            case 10: {
                Set set = (Set) first;
                qc1 snapshot = (qc1) second;
                // Unlike case 8, there is no lock and nothing is collected. The first qualifying
                // element makes captured.e receive the whole set once, and the method returns.
                if (!(set instanceof n81)) {
                    Iterable iterable = (Iterable) set;
                    // An empty Collection returns before any iterator is created.
                    if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (!(next instanceof ve1) || ((ve1) next).e(4)) {
                            ((sd) this.captured).e(set);
                            return Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                }
                n81 scatterSet = (n81) set;
                ll0 backing = scatterSet.d;
                Object[] elements = backing.b;
                long[] metadata = backing.a;
                int lastGroup = metadata.length - 2;
                if (lastGroup < 0) {
                    return Unit.INSTANCE;
                }
                // Walk the occupied slots of each metadata group
                int i = 0;
                while (true) {
                    long slots = metadata[i];
                    if (((((~slots) << 7) & slots) & (-9187201950435737472L)) != -9187201950435737472L) {
                        int count = 8 - ((~(i - lastGroup)) >>> 31);
                        for (int k = 0; k < count; k++) {
                            if ((255 & slots) < 128) {
                                Object element = elements[(i << 3) + k];
                                if (!(element instanceof ve1) || ((ve1) element).e(4)) {
                                    ((sd) this.captured).e(set);
                                    return Unit.INSTANCE;
                                }
                            }
                            slots >>= 8;
                        }
                        // A group of fewer than 8 slots ends the search at lastGroup even when
                        // nothing qualified.
                        if (count != 8) {
                            return Unit.INSTANCE;
                        }
                    }
                    if (i == lastGroup) {
                        return Unit.INSTANCE;
                    }
                    i++;
                }
            }
            case 11: {
                Set set = (Set) first;
                qc1 snapshot = (qc1) second;
                kd1 observer = (kd1) this.captured;
                AtomicReference pendingChanges = observer.b;
                // A compare-and-set loop merges this set into the pending value. A null value
                // becomes the set itself, a single Set becomes a two-element list, and an existing
                // List gets the set appended.
                while (true) {
                    Object current = pendingChanges.get();
                    Collection collection;
                    if (current == null) {
                        collection = (Collection) set;
                    } else if (current instanceof Set) {
                        collection = ArraysKt.toList(new Set[]{(Set) current, set});
                    } else {
                        if (!(current instanceof List)) {
                            // Any other stored type ends in an exception. If j51.o returns, throw
                            // null raises a NullPointerException.
                            j51.o("Unexpected notification");
                            throw null;
                        }
                        collection = CollectionsKt.plus((Collection) current, CollectionsKt.listOf(set));
                    }
                    // While compareAndSet fails but the reference still holds current, the same
                    // merged value is retried. Once another thread has stored something else, the
                    // outer loop rebuilds the merge from the new value.
                    do {
                        if (pendingChanges.compareAndSet(current, collection)) {
                            // kd1.a is consulted only after a successful swap. When it returns
                            // true, a g built from 21 and the observer is handed to observer.a.j.
                            if (kd1.a(observer)) {
                                observer.a.j(new g(21, observer));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (pendingChanges.get() == current);
                }
            }
            default: {
                // Every id not matched above lands here. First's packed long and the direction go
                // to captured.a with 0L as the first argument, and the long result is wrapped in
                // an r80.
                long packedSize = ((y80) first).a;
                cc0 direction = (cc0) second;
                long offset = ((ub) this.captured).a(0L, packedSize, direction);
                return new r80(offset);
            }
        }
    }

    /**
     * Same as the three-argument constructor, without the discarded leading int.
     */
    public DispatchFunction(int id, Object captured) {
        super(2);
        this.id = id;
        this.captured = captured;
    }
}
