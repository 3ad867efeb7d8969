package unnamed;

import com.kairos.app.data.QuoteEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Set;

/** Double-tap on a quote: toggles it saved and shows the overlay with the icon of the new state. */
public final class SaveToggle implements Function0 {
    public final QuoteViewModel viewModel;
    public final QuoteEntity quote;
    public final MutableState overlaySaved;
    public final ValueState overlayVisible;
    public final int kind;

    public SaveToggle(QuoteViewModel viewModel, QuoteEntity quote, MutableState overlaySaved, ValueState overlayVisible, int kind) {
        this.viewModel = viewModel;
        this.quote = quote;
        this.overlaySaved = overlaySaved;
        this.overlayVisible = overlayVisible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The saved ids still hold the state before the toggle, so the new state is its inverse.
        boolean saved = ((Set) this.viewModel.savedIds.getValue()).contains(this.quote.getId());
        this.viewModel.saveQuote(this.quote);
        this.overlaySaved.setValue(!saved);
        ((MutableState) this.overlayVisible).setValue(true);
        return Unit.INSTANCE;
    }
}
