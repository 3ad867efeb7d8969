package unnamed;

/** The panel's slide offset: its full height, so it enters from and leaves to below the screen. */
public final class OffsetLambda implements Callback1 {
    public OffsetLambda(int kind) {
    }

    @Override
    public final Object invoke(Object fullHeight) {
        return fullHeight;
    }
}
