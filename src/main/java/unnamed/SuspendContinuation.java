package unnamed;

/**
 * Resume frame for the owner's suspending call. label and state carry progress between
 * suspensions.
 */
public final class SuspendContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public SuspendState state;

    public final SuspendFunctionHost owner;

    public SuspendContinuation(SuspendFunctionHost owner, Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object continueWith(Object result) {
        this.result = result;
        // Set the high bit so the owner knows it is being resumed.
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
