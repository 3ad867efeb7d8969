package unnamed;

/** onTextLayout of the quote text: keeps the layout for the long-press handler. */
public final class TextLayoutKeeper implements h20 {
    public final pl0 layoutState;
    public final int kind;

    public TextLayoutKeeper(pl0 layoutState, int kind) {
        this.layoutState = layoutState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layout) {
        this.layoutState.setValue(layout);
        return ap1.a;
    }
}
