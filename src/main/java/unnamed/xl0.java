package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The quote text's pointerInput block. Double-tap and tap act as on the card; a long press opens
 * the definition of the word under it.
 */
public final class xl0 implements j20 {
    public final f20 toggleBookmark;
    public final String quoteText;
    public final QuoteViewModel viewModel;
    public final pl0 activeWord;
    public final pl0 visibleBool;
    public final f20 toggleWord;

    public xl0(f20 toggleBookmark, String quoteText, QuoteViewModel viewModel, j40 density, pl0 activeWord, pl0 dismissedWord,
               pl0 visibleBool, f20 toggleWord, Object continuation) {
        this.toggleBookmark = toggleBookmark;
        this.quoteText = quoteText;
        this.viewModel = viewModel;
        this.activeWord = activeWord;
        this.visibleBool = visibleBool;
        this.toggleWord = toggleWord;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        TapGestures.detect(scope, offset -> this.toggleBookmark.invoke(), offset -> {
            hold((Offset) offset);
            return ap1.a;
        }, offset -> this.toggleWord.invoke());
        return ap1.a;
    }

    private void hold(Offset offset) {
        TextLayoutResult layout = (TextLayoutResult) this.activeWord.getValue();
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
                    this.visibleBool.setValue(new LabeledText(lemma, definition));
                    this.viewModel.markHintHeldWord();
                }
                return;
            }
        }
    }
}
