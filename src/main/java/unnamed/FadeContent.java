package unnamed;

/** The scrim behind the panel: it fills the screen, and a tap on it closes the panel. */
public final class FadeContent implements TriFunction {
    public final Callback onClose;

    public FadeContent(int kind, Callback onClose) {
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposeEffects.spacer((UiComposer) composer, androidx.compose.foundation.a.d(androidx.compose.foundation.layout.b.c, false, onClose, 7));
        return ap1.a;
    }
}
