package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The card's pointerInput block: double-tap and tap. */
public final class CardGestures implements Function2 {
    public final Function0 onDoubleTap;
    public final Function0 onTap;
    public final int kind;

    public CardGestures(Function0 onDoubleTap, Function0 onTap, Object continuation, int kind) {
        this.onDoubleTap = onDoubleTap;
        this.onTap = onTap;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TapGestures.detect(scope, offset -> this.onDoubleTap.invoke(), null, offset -> this.onTap.invoke());
        return Unit.INSTANCE;
    }
}
