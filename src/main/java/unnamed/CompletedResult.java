/*
 * Holds one finished result together with its optional cancellation handler, cancellation
 * callback, idempotent-resume token and cancellation cause. Instances never change after
 * construction. copy$default builds a new instance instead, and only the handler and the cause can
 * be replaced. equals and hashCode compare all five fields by value, and toString labels the
 * object "CompletedContinuation".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedResult {
    public final Throwable cancelCause;
    public final CancellationHandler cancelHandler;
    public final Object idempotentResume;
    public final SuspendInvoker onCancellation;
    public final Object result;

    public CompletedResult(Object obj, CancellationHandler handler, SuspendInvoker suspendInvoker, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = handler;
        this.onCancellation = suspendInvoker;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }

    /**
     * Bits of i choose which arguments are dropped: 2 drops the handler, 4 drops the invoker and
     * 16 drops the cause. idempotentResume is always null here, so i = 6 keeps only the result and
     * the cause.
     */
    public CompletedResult(Object obj, CancellationHandler handler, SuspendInvoker suspendInvoker, Throwable th, int i) {
        this(obj, (i & 2) != 0 ? null : handler, (i & 4) != 0 ? null : suspendInvoker, (Object) null, (i & 16) != 0 ? null : th);
    }

    /**
     * A set bit means keep the original value and ignore the argument: bit 2 keeps the handler and
     * bit 16 keeps the cause. With i = 18 the copy equals the source whatever is passed. The
     * result, invoker and resume token are always carried over.
     */
    public static CompletedResult copy$default(CompletedResult completedResult, CancellationHandler handler, Throwable th, int i) {
        Object obj = completedResult.result;
        if ((i & 2) != 0) {
            handler = completedResult.cancelHandler;
        }
        CancellationHandler copiedHandler = handler;
        SuspendInvoker suspendInvoker = completedResult.onCancellation;
        Object obj2 = completedResult.idempotentResume;
        if ((i & 16) != 0) {
            th = completedResult.cancelCause;
        }
        return new CompletedResult(obj, copiedHandler, suspendInvoker, obj2, th);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedResult)) {
            return false;
        }
        CompletedResult completedResult = (CompletedResult) obj;
        return Intrinsics.areEqual(this.result, completedResult.result) && Intrinsics.areEqual(this.cancelHandler, completedResult.cancelHandler) && Intrinsics.areEqual(this.onCancellation, completedResult.onCancellation) && Intrinsics.areEqual(this.idempotentResume, completedResult.idempotentResume) && Intrinsics.areEqual(this.cancelCause, completedResult.cancelCause);
    }

    /**
     * The fields are combined in the same order that equals compares them, with a multiplier of 31
     * and 0 for any null field, so equal instances always hash alike.
     */
    public final int hashCode() {
        Object obj = this.result;
        int hash = (obj == null ? 0 : obj.hashCode()) * 31;
        CancellationHandler handler = this.cancelHandler;
        int hash2 = (hash + (handler == null ? 0 : handler.hashCode())) * 31;
        SuspendInvoker suspendInvoker = this.onCancellation;
        int hash3 = (hash2 + (suspendInvoker == null ? 0 : suspendInvoker.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hash4 = (hash3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return hash4 + (th != null ? th.hashCode() : 0);
    }

    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }
}
