package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-runs DailyQuoteHeader with the same arguments. */
public final class HeaderRestart implements Function2 {
    public final String theme, quote;
    public final Function0 onBackup, onRestore, onTheme, onQuote;
    public final int changed;

    public HeaderRestart(String theme, String quote, Function0 onBackup, Function0 onRestore, Function0 onTheme, Function0 onQuote, int changed) {
        this.theme = theme;
        this.quote = quote;
        this.onBackup = onBackup;
        this.onRestore = onRestore;
        this.onTheme = onTheme;
        this.onQuote = onQuote;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        QuoteScreensKt.DailyQuoteHeader(theme, quote, onBackup, onRestore, onTheme, onQuote, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
