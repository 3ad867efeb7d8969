package unnamed;

/** Re-runs BackupRestoreCard with the same arguments. */
public final class EmptyStateRestart implements j20 {
    public final int changed;
    public final Callback onRestore;

    public EmptyStateRestart(int changed, Callback onRestore) {
        this.changed = changed;
        this.onRestore = onRestore;
    }

    @Override
    public final Object g(Object composer, Object changedObj) {
        QuoteScreensKt.BackupRestoreCard(onRestore, (UiComposer) composer, changed | 1);
        return ap1.a;
    }
}
