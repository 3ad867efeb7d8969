package unnamed;

/** The card's pointerInput block: double-tap and tap. */
public final class CardGestures implements j20 {
    public final f20 onDoubleTap;
    public final f20 onTap;
    public final int kind;

    public CardGestures(f20 onDoubleTap, f20 onTap, Object continuation, int kind) {
        this.onDoubleTap = onDoubleTap;
        this.onTap = onTap;
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        TapGestures.detect(scope, offset -> this.onDoubleTap.invoke(), null, offset -> this.onTap.invoke());
        return ap1.a;
    }
}
