package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two handlers share this class. Built from two states it closes the open entry; built from the
 * view model it is the author's onClick, which opens or closes the author's note.
 */
public final class EntryToggle implements Function0 {
    public final QuoteViewModel viewModel;
    public final MutableState openEntry;

    public EntryToggle(MutableState openEntry, MutableState dismissedWord) {
        this.viewModel = null;
        this.openEntry = openEntry;
    }

    public EntryToggle(QuoteViewModel viewModel, MutableState openEntry) {
        this.viewModel = viewModel;
        this.openEntry = openEntry;
    }

    @Override
    public final Object invoke() {
        if (this.viewModel == null) {
            this.openEntry.setValue(null);
        } else {
            // A second tap on the name closes the note the first one opened.
            this.openEntry.setValue(this.openEntry.getValue() instanceof AuthorEntry ? null : AuthorEntry.INSTANCE);
            this.viewModel.markHintTappedName();
        }
        return Unit.INSTANCE;
    }
}
