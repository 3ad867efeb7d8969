package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The quote text's pointerInput block. Double-tap and tap act as on the card; a long press opens
 * the definition of the word under it.
 */
public final class QuoteTextGestures implements j20 {
    public final f20 toggleSaved;
    public final String quoteText;
    public final QuoteViewModel viewModel;
    public final pl0 textLayout;
    public final pl0 openEntry;
    public final f20 closeEntry;

    public QuoteTextGestures(f20 toggleSaved, String quoteText, QuoteViewModel viewModel, j40 density, pl0 textLayout, pl0 dismissedWord,
               pl0 openEntry, f20 closeEntry, Object continuation) {
        this.toggleSaved = toggleSaved;
        this.quoteText = quoteText;
        this.viewModel = viewModel;
        this.textLayout = textLayout;
        this.openEntry = openEntry;
        this.closeEntry = closeEntry;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        TapGestures.detect(scope, offset -> this.toggleSaved.invoke(), offset -> {
            hold((Offset) offset);
            return ap1.a;
        }, offset -> this.closeEntry.invoke());
        return ap1.a;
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
