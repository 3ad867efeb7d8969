package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-runs BackupRestoreCard with the same arguments. */
public final class EmptyStateRestart implements Function2 {
    public final int changed;
    public final Function0 onRestore;

    public EmptyStateRestart(int changed, Function0 onRestore) {
        this.changed = changed;
        this.onRestore = onRestore;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        QuoteScreensKt.BackupRestoreCard(onRestore, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
