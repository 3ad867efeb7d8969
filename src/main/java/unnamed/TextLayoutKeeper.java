package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** onTextLayout of the quote text: keeps the layout for the long-press handler. */
public final class TextLayoutKeeper implements Function1 {
    public final MutableState layoutState;
    public final int kind;

    public TextLayoutKeeper(MutableState layoutState, int kind) {
        this.layoutState = layoutState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layout) {
        this.layoutState.setValue(layout);
        return Unit.INSTANCE;
    }
}
