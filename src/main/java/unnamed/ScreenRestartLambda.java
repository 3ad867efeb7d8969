/*
 * Re-invokes one of two composables with the same arguments. A negative count marks the QuoteList
 * case, which the first constructor sets by passing -1 and storing the view model in value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-runs QuoteList(visible, onClose, viewModel) or ExpandableSection(title, count, expanded, onToggle). */
public final class ScreenRestartLambda implements Function2 {
    public final boolean flag;
    public final Function0 callback;
    public final Object value;
    public final int count;
    public final int changed;

    public ScreenRestartLambda(boolean visible, Function0 onClose, QuoteViewModel viewModel, int changed) {
        this(viewModel, -1, visible, onClose, changed);
    }

    public ScreenRestartLambda(Object title, int count, boolean expanded, Function0 onToggle, int changed) {
        this.value = title;
        this.count = count;
        this.flag = expanded;
        this.callback = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        if (count < 0) {
            // ORs 1 into the stored changed flags before each re-run.
            QuoteScreensKt.QuoteList(flag, callback, (QuoteViewModel) value, (UiComposer) composer, changed | 1);
        } else {
            // Here count is the section's item count, passed through unchanged.
            QuoteScreensKt.ExpandableSection((String) value, count, flag, callback, (UiComposer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
