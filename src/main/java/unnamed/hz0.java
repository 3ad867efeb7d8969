package unnamed;

/**
 * Two handlers share this class. Built from two states it closes the open entry; built from the
 * view model it is the author's onClick, which opens or closes the author's note.
 */
public final class hz0 implements f20 {
    public final QuoteViewModel viewModel;
    public final pl0 visibleBool;

    public hz0(pl0 visibleBool, pl0 dismissedWord) {
        this.viewModel = null;
        this.visibleBool = visibleBool;
    }

    public hz0(QuoteViewModel viewModel, pl0 visibleBool) {
        this.viewModel = viewModel;
        this.visibleBool = visibleBool;
    }

    @Override
    public final Object invoke() {
        if (this.viewModel == null) {
            this.visibleBool.setValue(null);
        } else {
            // A second tap on the name closes the note the first one opened.
            this.visibleBool.setValue(this.visibleBool.getValue() instanceof z31 ? null : z31.INSTANCE);
            this.viewModel.markHintTappedName();
        }
        return ap1.a;
    }
}
