package unnamed;

/** onTextLayout of the quote text: keeps the layout for the long-press handler. */
public final class gz0 implements h20 {
    public final pl0 layoutState;
    public final int kind;

    public gz0(pl0 layoutState, int kind) {
        this.layoutState = layoutState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layout) {
        this.layoutState.setValue(layout);
        return ap1.a;
    }
}
