package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The restore picker's result: restores the picked file; a cancelled pick gives null. */
public final class ViewModelCallback implements Function1 {
    public final QuoteViewModel viewModel;

    public ViewModelCallback(int kind, QuoteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object uri) {
        if (uri != null) {
            viewModel.restoreFrom((Uri) uri);
        }
        return Unit.INSTANCE;
    }
}
