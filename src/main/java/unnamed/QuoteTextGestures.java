package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The quote text's pointerInput block. Double-tap and tap act as on the card; a long press opens
 * the definition of the word under it.
 */
public final class QuoteTextGestures implements Function2 {
    public final Function0 toggleSaved;
    public final String quoteText;
    public final QuoteViewModel viewModel;
    public final MutableState textLayout;
    public final MutableState openEntry;
    public final Function0 closeEntry;

    public QuoteTextGestures(Function0 toggleSaved, String quoteText, QuoteViewModel viewModel, j40 density, MutableState textLayout, MutableState dismissedWord,
               MutableState openEntry, Function0 closeEntry, Object continuation) {
        this.toggleSaved = toggleSaved;
        this.quoteText = quoteText;
        this.viewModel = viewModel;
        this.textLayout = textLayout;
        this.openEntry = openEntry;
        this.closeEntry = closeEntry;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TapGestures.detect(scope, offset -> this.toggleSaved.invoke(), offset -> {
            hold((Offset) offset);
            return Unit.INSTANCE;
        }, offset -> this.closeEntry.invoke());
        return Unit.INSTANCE;
    }

    private void hold(Offset offset) {
        TextLayoutResult layout = (TextLayoutResult) this.textLayout.getValue();
        if (layout == null) {
            return;
        }
        int at = layout.getOffsetForPosition(offset);
        // Words are runs of letters and apostrophes, as in the renderer's hint split.
        Matcher word = Pattern.compile("[\\p{L}']+").matcher(this.quoteText);
        while (word.find()) {
            if (word.start() <= at && at < word.end()) {
                String lemma = QuoteViewModel.lemmatize(word.group());
                String definition = lemma == null ? null : (String) WordDictionary.definitions.get(lemma);
                // A word with no base form or no definition opens nothing.
                if (definition != null) {
                    this.openEntry.setValue(new LabeledText(lemma, definition));
                    this.viewModel.markHintHeldWord();
                }
                return;
            }
        }
    }
}
