/*
 * Writes false into the held state on each call, e.g. to close a dialog whose visibility lives in
 * that state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Hides the dialog. */
public final class StateSetter implements Function0 {
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
