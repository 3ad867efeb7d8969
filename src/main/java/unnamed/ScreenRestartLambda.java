package unnamed;

/** Re-runs QuoteList(visible, onClose, viewModel) or ExpandableSection(title, count, expanded, onToggle). */
public final class ScreenRestartLambda implements j20 {
    public final boolean flag;
    public final Callback callback;
    public final Object value;
    public final int count;
    public final int changed;

    public ScreenRestartLambda(boolean visible, Callback onClose, QuoteViewModel viewModel, int changed) {
        this(viewModel, -1, visible, onClose, changed);
    }

    public ScreenRestartLambda(Object title, int count, boolean expanded, Callback onToggle, int changed) {
        this.value = title;
        this.count = count;
        this.flag = expanded;
        this.callback = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changedObj) {
        if (count < 0) {
            QuoteScreensKt.QuoteList(flag, callback, (QuoteViewModel) value, (UiComposer) composer, changed | 1);
        } else {
            QuoteScreensKt.ExpandableSection((String) value, count, flag, callback, (UiComposer) composer, changed | 1);
        }
        return ap1.a;
    }
}
