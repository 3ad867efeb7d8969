package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The scrim behind the panel: it fills the screen, and a tap on it closes the panel. */
public final class FadeContent implements Function3 {
    public final Function0 onClose;

    public FadeContent(int kind, Function0 onClose) {
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposeEffects.spacer((UiComposer) composer, androidx.compose.foundation.a.d(androidx.compose.foundation.layout.b.c, false, onClose, 7));
        return Unit.INSTANCE;
    }
}
