package unnamed;

/** Hides the dialog. */
public final class StateSetter implements Callback {
    public final MutableValueState state;

    public StateSetter(MutableValueState state, int kind) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.FALSE);
        return ap1.a;
    }
}
