package unnamed;

import com.kairos.app.data.QuoteEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The page's two buttons: kind 0 toggles the quote saved, kind 1 shares it. */
public final class QuoteButtonAction implements Function0 {
    public final QuoteViewModel viewModel;
    public final QuoteEntity quote;
    public final int kind;

    public QuoteButtonAction(QuoteViewModel viewModel, QuoteEntity quote, int kind) {
        this.viewModel = viewModel;
        this.quote = quote;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.viewModel.saveQuote(this.quote);
        } else {
            this.viewModel.shareQuote(this.quote);
        }
        return Unit.INSTANCE;
    }
}
