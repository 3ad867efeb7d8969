package unnamed;

import kotlin.jvm.functions.Function1;

/** The panel slides by its full height, in from and out to below the screen. */
public final class OffsetLambda implements Function1 {
    public OffsetLambda(int kind) {
    }

    @Override
    public final Object invoke(Object fullHeight) {
        return fullHeight;
    }
}
