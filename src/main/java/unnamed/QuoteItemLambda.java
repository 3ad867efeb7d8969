package unnamed;

import com.kairos.app.data.QuoteEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** With colors, a card's content: the quote (double-tap, long-press) and the author; else QuoteItem's restart. */
public final class QuoteItemLambda implements Function3, Function2 {
    public final QuoteEntity quote;
    public final Function0 onTap, onDoubleTap, onLongPress;
    public final int changed;
    public Palette colors;

    public QuoteItemLambda(QuoteEntity quote, Palette colors, Function0 onDoubleTap, Function0 onLongPress) {
        this(quote, null, onDoubleTap, onLongPress, 0);
        this.colors = colors;
    }

    public QuoteItemLambda(QuoteEntity quote, Function0 onTap, Function0 onDoubleTap, Function0 onLongPress, int changed) {
        this.quote = quote;
        this.onTap = onTap;
        this.onDoubleTap = onDoubleTap;
        this.onLongPress = onLongPress;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        UiComposer $composer = (UiComposer) composerObj;
        TypeStyle body = ((ThemeTypography) $composer.consume(TypographyLocals.localTypography)).body;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        UiModifier gestures = yg1.a(androidx.compose.foundation.layout.a.f(modifier, 16.0F, 12.0F), quote.getId(), (Function2) (pointerScope, continuation) -> {
            TapGestures.detect(pointerScope, offset -> onDoubleTap.invoke(), offset -> onLongPress.invoke(), null);
            return Unit.INSTANCE;
        });
        TextComposable.text(quote.getQuote(), gestures, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                TypeStyle.merge(body, colors.text, 0L, null, null, 0L, 0L, null, 16777214), $composer, 0, 65532);
        TextComposable.text(quote.getAuthor(), androidx.compose.foundation.layout.a.f(modifier, 16.0F, 4.0F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                TypeStyle.merge(body, colors.secondary, 0L, null, null, 0L, 0L, null, 16777214), $composer, 0, 65532);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        QuoteScreensKt.QuoteItem(quote, onTap, onDoubleTap, onLongPress, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
