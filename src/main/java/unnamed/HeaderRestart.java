package unnamed;

/** Re-runs DailyQuoteHeader with the same arguments. */
public final class HeaderRestart implements j20 {
    public final String theme, quote;
    public final Callback onBackup, onRestore, onTheme, onQuote;
    public final int changed;

    public HeaderRestart(String theme, String quote, Callback onBackup, Callback onRestore, Callback onTheme, Callback onQuote, int changed) {
        this.theme = theme;
        this.quote = quote;
        this.onBackup = onBackup;
        this.onRestore = onRestore;
        this.onTheme = onTheme;
        this.onQuote = onQuote;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changedObj) {
        QuoteScreensKt.DailyQuoteHeader(theme, quote, onBackup, onRestore, onTheme, onQuote, (UiComposer) composer, changed | 1);
        return ap1.a;
    }
}
