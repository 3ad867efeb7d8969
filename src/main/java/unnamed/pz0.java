package unnamed;

import com.kairos.app.data.QuoteEntity;

import java.util.Set;

/** Double-tap on a quote: toggles it saved and shows the overlay with the icon of the new state. */
public final class pz0 implements f20 {
    public final QuoteViewModel viewModel;
    public final QuoteEntity quote;
    public final pl0 visiblePinned;
    public final oe1 expanded;
    public final int kind;

    public pz0(QuoteViewModel viewModel, QuoteEntity quote, pl0 visiblePinned, oe1 expanded, int kind) {
        this.viewModel = viewModel;
        this.quote = quote;
        this.visiblePinned = visiblePinned;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The saved ids still hold the state before the toggle, so the new state is its inverse.
        boolean saved = ((Set) this.viewModel.firstQuoteFlow.getValue()).contains(this.quote.getId());
        this.viewModel.saveQuote(this.quote);
        this.visiblePinned.setValue(!saved);
        ((pl0) this.expanded).setValue(true);
        return ap1.a;
    }
}
