/*
 * Renders the quote at one index of quotes as a list item. It keeps per-item values in composer
 * slots, then lays out a card with an animated overlay, the quote text, author, era, an animated
 * entry panel, a hint line and a row of two buttons. Each remembered value follows one pattern:
 * G()'s result is compared with pk.a, and the value is rebuilt and passed to Z() on a match or
 * when the key checks for its inputs return true. Remembered values feed one another: openEntry
 * and dismissedWord feed closeEntry, which with toggleSaved feeds the card and quote-text gesture
 * handlers. Four containers each start with T() and are matched later by p(true) in nested order,
 * so the call sequence must be kept when adding or moving children.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.kairos.app.data.QuoteEntity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An arity-4 function taking an item scope, an index, a composer and an int. The last argument is
 * never read.
 */
public final class QuoteItemRenderer implements Function4 {
    /**
     * Indexed by the position passed to invoke. Its size bounds which indices render anything.
     */
    public final id1 quotes;
    public final QuoteViewModel viewModel;
    /**
     * Its value is read as a Set of quote ids, which sets the state passed to FavoriteIcon.
     */
    public final oe1 favoriteIds;
    /**
     * Its value is read as a HintProgress and is also used as a key, so a new value rebuilds
     * defLabel.
     */
    public final oe1 hintState;
    public final Palette palette;

    /**
     * favoriteIds and hintState arrive as pl0 and are stored as oe1.
     */
    public QuoteItemRenderer(id1 quotes, QuoteViewModel viewModel, pl0 favoriteIds, pl0 hintState, Palette palette) {
        this.quotes = quotes;
        this.viewModel = viewModel;
        this.favoriteIds = favoriteIds;
        this.hintState = hintState;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexObj, Object composerObj, Object changedObj) {
        as0 scope = (as0) itemScope;
        // Because of unboxing, a null index throws NullPointerException before any UI is emitted.
        int i = (Integer) indexObj;
        uk composer = (uk) composerObj;

        or0 mutableState = or0.k;
        id1 quotes = this.quotes;
        oe1 favoriteIds = this.favoriteIds;
        oe1 hintState = this.hintState;
        Palette palette = this.palette;

        // Throws NullPointerException if scope is null. The scope is otherwise unused.
        scope.getClass();
        // Every G() result below is compared with this value. A match, or a true key check, makes
        // the slot be rebuilt and passed to Z().
        xg empty = pk.a;
        // An index past the end of quotes emits nothing and still returns Unit.INSTANCE.
        if (i < quotes.size()) {
            QuoteEntity quote = (QuoteEntity) quotes.get(i);
            // A quote id that is not in the set gives FavoriteIcon a false value.
            boolean isFavorite = ((Set)favoriteIds.getValue()).contains(quote.getId());

            // overlayVisible and overlaySaved are created once and are not keyed by quote id, so they
            // keep their values when this slot shows another quote.
            Object overlayVisibleObj = composer.G();
            if (overlayVisibleObj == empty) {
                // Starts false. It drives the overlay's visibility and is handed to SaveToggle and
                // to the overlay's BookmarkContent.
                overlayVisibleObj = up.H(false, mutableState);
                composer.Z(overlayVisibleObj);
            }
            oe1 overlayVisible = (pl0) overlayVisibleObj;
            Object overlaySavedObj = composer.G();
            if (overlaySavedObj == empty) {
                // Starts true and is handed to SaveToggle and the overlay's BookmarkContent
                // alongside overlayVisible.
                overlaySavedObj = up.H(true, mutableState);
                composer.Z(overlaySavedObj);
            }
            pl0 overlaySaved = (pl0) overlaySavedObj;
            // openEntry starts null and is rebuilt whenever the quote id changes, which drops
            // any entry left open for the previous quote.
            boolean openEntryKey = composer.d(quote.getId());
            Object openEntryObj = composer.G();
            if (!openEntryKey && openEntryObj != empty) { }
            else {
                openEntryObj = up.H(null, mutableState);
                composer.Z(openEntryObj);
            }
            pl0 openEntry = (pl0) openEntryObj;
            // authorNote is an exact-string lookup in AuthorNotes.notes. It stays null for authors not in the
            // map, which suppresses the author hint and leaves the author name non-selectable.
            boolean authorKey = composer.f(quote.getAuthor());
            Object authorObj = composer.G();
            if (!authorKey && authorObj != empty) { }
            else {
                String author = quote.getAuthor();
                // Throws if getAuthor returns null, before the map lookup.
                author.getClass();
                authorObj = (String) AuthorNotes.notes.get(author);
                composer.Z(authorObj);
            }
            String authorNote = (String) authorObj;
            j40 density = (j40) composer.k(el.j);
            // Wraps the quote in typographic opening and closing quotation marks. This wrapped
            // string is what the hint splitter, the gesture handler and the text call all receive,
            // so character offsets include the leading mark.
            String quoteText = nq0.m("\u201c", quote.getQuote(), "\u201d");
            boolean textLayoutKey = composer.d(quote.getId());
            Object textLayoutObj = composer.G();
            if (!textLayoutKey && textLayoutObj != empty) { }
            else {
                // Starts null and is reset when the quote id changes. The same state is given to
                // TextLayoutKeeper and QuoteTextGestures.
                textLayoutObj = up.H(null, mutableState);
                composer.Z(textLayoutObj);
            }
            pl0 textLayout = (pl0) textLayoutObj;
            int quoteId = quote.getId();
            Object hintValue = hintState.getValue();
            // The non-short-circuit | runs both key checks on every pass; with || the second check
            // would be skipped whenever the first returned true. The other combined keys below
            // rely on the same behaviour.
            boolean combinedKey = composer.d(quoteId) | composer.f(hintValue);
            Object defLabelObj = composer.G();
            if (!combinedKey && defLabelObj != empty) {}
            else {
                // One hint at most: the author first, then any word that has a definition.
                String label = null;
                // No hint is produced once hints.quotesSeen is above 8.
                HintProgress hints = (HintProgress) hintState.getValue();
                if (hints.quotesSeen <= 8) {
                    // The author hint wins when the name has not been tapped and a note exists.
                    // Otherwise the word hint is considered only while heldWord is false.
                    if (!((HintProgress) hintState.getValue()).tappedName && authorNote != null) {
                        label = "Tap the name to learn who they were.";
                    } else if (!((HintProgress) hintState.getValue()).heldWord) {
                        // Splits on runs of characters that are neither letters nor apostrophes.
                        // For the text “Know thyself.” the matches are the opening mark, the space
                        // and the closing '.”', giving "", "Know", "thyself" and "". The empty
                        // ends are passed to lemmatize like any other word.
                        Pattern pattern = Pattern.compile("[^\\p{L}']+");
                        pattern.getClass();
                        Matcher matcher = pattern.matcher(quoteText);
                        List words;
                        // When there is no separator, the whole text is the only word.
                        if (!matcher.find()) {
                            words = CollectionsKt.listOf(quoteText.toString());
                        } else {
                            ArrayList wordList = new ArrayList(10);
                            int startIndex = 0;
                            do {
                                CharSequence part = quoteText.subSequence(startIndex, matcher.start());
                                wordList.add(part.toString());
                                startIndex = matcher.end();
                            } while (matcher.find());
                            CharSequence lastPart = quoteText.subSequence(startIndex, quoteText.length());
                            wordList.add(lastPart.toString());
                            words = wordList;
                        }
                        // The loop stops at the first word lemmatize accepts. A text with no
                        // accepted word leaves label null.
                        if (!words.isEmpty()) {
                            for (Object word : words) {
                                if (QuoteViewModel.lemmatize((String) word) != null) {
                                    label = "Hold any word to see what it means.";
                                    break;
                                }
                            }
                        }
                    }
                }
                // A null label is stored too. Because null differs from pk.a, it is reused until
                // the quote id or the hint value changes.
                composer.Z(label);
                defLabelObj = label;
            }
            String defLabel = (String) defLabelObj;
            boolean dismissKey = composer.d(quote.getId());
            Object dismissObj = composer.G();
            if (!dismissKey && dismissObj != empty) { }
            else {
                dismissObj = up.H(null, mutableState);
                composer.Z(dismissObj);
            }
            // Like openEntry, dismissedWord starts null and is reset for each new quote id.
            pl0 dismissedWord = (pl0) dismissObj;
            boolean tapKey = composer.f(dismissedWord);
            boolean effectiveKey = composer.f(openEntry);
            Object tapActionObj = composer.G();
            // closeEntry is rebuilt when either state object it captures is replaced.
            if (!(tapKey | effectiveKey) && tapActionObj != empty) { }
            else {
                tapActionObj = new EntryToggle(openEntry, dismissedWord);
                composer.Z(tapActionObj);
            }
            Function0 closeEntry = (Function0) tapActionObj;

            boolean dictKey = composer.h(this.viewModel);
            boolean quoteKey = composer.f(quote);
            Object bookmarkActionObj = composer.G();
            if (!(dictKey | quoteKey) && bookmarkActionObj != empty) { }
            else {
                // The handler captures viewModel, quote and both overlay states. It is rebuilt
                // when viewModel or quote changes.
                bookmarkActionObj = new SaveToggle(this.viewModel, quote, overlaySaved, overlayVisible, 0);
                composer.Z(bookmarkActionObj);
            }
            Function0 toggleSaved = (Function0) bookmarkActionObj;
            nj0 rootModifier = nj0.a;
            FillElement fillWidth = androidx.compose.foundation.layout.b.c;
            Integer key = quote.getId();
            boolean contentKey = composer.f(toggleSaved) | composer.f(closeEntry);
            Object contentObj = composer.G();
            if (!contentKey && contentObj != empty) { }
            else {
                // The card's gesture handler gets toggleSaved and closeEntry. yg1.a attaches it
                // keyed by the quote id, so a new quote gives the card a new key even if the
                // handler object is reused.
                contentObj = new CardGestures(toggleSaved, closeEntry, null, 15);
                composer.Z(contentObj);
            }
            qj0 clickableCard = yg1.a(fillWidth, key, (Function2) contentObj);
            // Padding values 40 and 24 are applied around the gesture-bearing card before it
            // becomes the outer box's modifier.
            qj0 paddedCard = androidx.compose.foundation.layout.a.f(clickableCard, 40.0f, 24.0f);
            aj0 boxMeasured = oc.e(zd.f, false);
            int keyHash = composer.P;
            qu0 density2 = composer.m();
            qj0 cardModifier = yv1.L(composer, paddedCard);
            mk.b.getClass();
            dl applier = lk.b;
            // The outer box starts here: T(), then l(applier) when composer.O is true or c0()
            // otherwise, then measure policy, density, the keyHash step and the modifier, in that
            // order. The same sequence repeats for the inner box, the column and the row.
            composer.T();
            if (composer.O) {
                composer.l(applier);
            } else {
                composer.c0();
            }
            p7 setMeasure = lk.e;
            wh1.b(composer, setMeasure, boxMeasured);
            p7 setDensity = lk.d;
            wh1.b(composer, setDensity, density2);
            p7 setLayoutDir = lk.f;
            // The keyHash step runs only when composer.O is true or the stored value differs from
            // keyHash.
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                nq0.q(keyHash, composer, keyHash, setLayoutDir);
            }
            p7 setMod = lk.c;
            wh1.b(composer, setMod, cardModifier);
            ub center = zd.j;
            // An inner box aligned with zd.j that holds only the animated overlay.
            aj0 pinnedBoxMeasured = oc.e(center, false);
            int keyHash2 = composer.P;
            qu0 density3 = composer.m();
            qj0 pinnedModifier = yv1.L(composer, fillWidth);
            composer.T();
            if (composer.O) {
                composer.l(applier);
            } else {
                composer.c0();
            }
            wh1.b(composer, setMeasure, pinnedBoxMeasured);
            wh1.b(composer, setDensity, density3);
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash2)) {
                nq0.q(keyHash2, composer, keyHash2, setLayoutDir);
            }
            wh1.b(composer, setMod, pinnedModifier);
            boolean visibleState = (Boolean) overlayVisible.getValue();
            // The overlay enters with a 150 fade combined with a transform spec built from 0.6f.
            // It exits with a 200 fade combined with one built from 1.3f. Both use ql1.b as the
            // origin argument.
            uw fadeIn = qw.a(kf1.Z(150, null, 6), 2);
            wm1 springSpec = kf1.Z(150, null, 6);
            long transformOrigin = ql1.b;
            zl1 transformSpec = new zl1(null, null, null, new i81(0.6f, transformOrigin, springSpec), null, 55);
            uw enter = fadeIn.a(new uw(transformSpec));
            ox fadeOut = qw.b(kf1.Z(200, null, 6), 2);
            wm1 exitSpringSpec = kf1.Z(200, null, 6);
            zl1 exitTransformSpec = new zl1(null, null, null, new i81(1.3f, transformOrigin, exitSpringSpec), null, 55);
            ox exit = fadeOut.a(new ox(exitTransformSpec));
            androidx.compose.animation.a.c(visibleState, null, enter, exit, null,
                    kf1.O(1366675120, new BookmarkContent(palette, overlayVisible, overlaySaved, 0), composer), composer, 196608, 18);
            // Matches the inner box's T(), so the column below is a sibling of that box inside the
            // outer box.
            composer.p(true);

            // The column fills width via b.b(rootModifier, 1.0f) and is aligned with zd.j.
            qj0 columnModifier = androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.b.b(rootModifier, 1.0f), center);
            sb columnAlignment = zd.s;
            si column = qi.a(s9.c, columnAlignment, composer, 54);
            int columnKeyHash = composer.P;
            qu0 columnDensity = composer.m();
            qj0 columnMaterialized = yv1.L(composer, columnModifier);
            composer.T();
            if (composer.O) {
                composer.l(applier);
            } else {
                composer.c0();
            }
            wh1.b(composer, setMeasure, column);
            wh1.b(composer, setDensity, columnDensity);
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                nq0.q(columnKeyHash, composer, columnKeyHash, setLayoutDir);
            }
            wh1.b(composer, setMod, columnMaterialized);
            df1 typographyLocal = ro1.a;
            fk1 quoteStyle = ((qo1)composer.k(typographyLocal)).j;
            qj0 quoteWidth = androidx.compose.foundation.layout.b.b(rootModifier, 1.0f);
            Integer textKey = quote.getId();
            // Eight inputs key the quote-text gesture handler. A change in any of them, including
            // a new viewModel or density, builds a new QuoteTextGestures.
            boolean gestureKey = composer.f(toggleSaved) | composer.f(textLayout) | composer.f(quoteText) | composer.h(this.viewModel)
                    | composer.h(density) | composer.f(dismissedWord) | composer.f(openEntry) | composer.f(closeEntry);
            Object gestureObj = composer.G();
            if (!gestureKey && gestureObj != empty) { }
            else {
                // Taps and long presses on the quote text
                gestureObj = new QuoteTextGestures(toggleSaved, quoteText, this.viewModel, density, textLayout, dismissedWord, openEntry, closeEntry, null);
                composer.Z(gestureObj);
            }
            // Keyed by the quote id, as the card's handler is.
            qj0 quoteModifier = yg1.a(quoteWidth, textKey, (Function2) gestureObj);
            aj1 quoteAlign = new aj1(3);
            boolean layoutKey = composer.f(textLayout);
            Object layoutObj = composer.G();
            if (!layoutKey && layoutObj != empty) { }
            else {
                layoutObj = new TextLayoutKeeper(textLayout, 0);
                composer.Z(layoutObj);
            }
            // TextLayoutKeeper wraps textLayout and goes in as the Function1 argument.
            // QuoteTextGestures holds the same textLayout, so both share one state.
            rj1.b(quoteText, quoteModifier, 0L, 0L, 0L, quoteAlign, 0L, 0, false, 0, 0, (Function1) layoutObj, quoteStyle, composer, 0, 32252);
            // wi0.l with b.c(rootModifier, 32.0f) sits between the quote and the author. The same
            // call with 8.0f sits between the author and the era.
            wi0.l(composer, androidx.compose.foundation.layout.b.c(rootModifier, 32.0f));

            // Locale.ROOT keeps upper-casing independent of the device locale. The unconverted
            // author string is what was looked up in AuthorNotes.notes.
            String upperAuthor = quote.getAuthor().toUpperCase(Locale.ROOT);
            upperAuthor.getClass();
            fk1 authorStyle = ((qo1)composer.k(typographyLocal)).n;

            qj0 authorModifier = rootModifier;
            // Only authors with a note get a selectable modifier. Otherwise rootModifier is used
            // and the name takes no taps.
            if (authorNote != null) {
                // Each branch calls Q with its own constant and then p(false), so both paths make
                // the same pair of calls.
                composer.Q(1415004678);
                // True only while openEntry holds an AuthorEntry. It is passed as the first
                // argument of selection.a.
                boolean authorNoteOpen = (QuoteEntry) openEntry.getValue() instanceof AuthorEntry;
                Object rippleObj = composer.G();
                if (rippleObj == empty) {
                    rippleObj = new wk0();
                    composer.Z(rippleObj);
                }
                wk0 indicationNodeFactory = (wk0) rippleObj;
                boolean selectableKey = composer.h(this.viewModel) | composer.f(openEntry);
                Object selectableObj = composer.G();
                if (selectableKey || selectableObj == empty) {
                    // This EntryToggle takes viewModel and openEntry, unlike closeEntry's, and is
                    // rebuilt if either changes.
                    selectableObj = new EntryToggle(this.viewModel, openEntry);
                    composer.Z(selectableObj);
                }
                authorModifier = androidx.compose.foundation.selection.a.a(authorNoteOpen, indicationNodeFactory, (Function0) selectableObj);
                composer.p(false);
            } else {
                composer.Q(-92884832);
                composer.p(false);
            }

            rj1.b(upperAuthor, authorModifier, 0L, 0L, 0L, new aj1(3), 0L, 0, false, 0, 0, null, authorStyle, composer, 0, 65020);
            wi0.l(composer, androidx.compose.foundation.layout.b.c(rootModifier, 8.0f));

            String era = quote.getEra();
            fk1 eraStyle = ((qo1)composer.k(typographyLocal)).l;
            rj1.b(era, null, 0L, 0L, 0L, new aj1(3), 0L, 0, false, 0, 0, null, eraStyle, composer, 0, 65022);

            boolean cachedEntryKey = composer.d(quote.getId());
            Object cachedEntryObj = composer.G();
            if (!cachedEntryKey && cachedEntryObj != empty) { }
            else {
                cachedEntryObj = up.H(null, mutableState);
                composer.Z(cachedEntryObj);
            }
            // Keyed by quote id, so moving to another quote drops the previous quote's entry
            // instead of replaying it.
            pl0 cachedEntry = (pl0) cachedEntryObj;

            // Keeps the last non-null entry. While the panel runs its exit animation after
            // openEntry clears, recordToShow still has content to render.
            if ((QuoteEntry) openEntry.getValue() != null) {
                cachedEntry.setValue((QuoteEntry) openEntry.getValue());
            }

            QuoteEntry recordToShow = (QuoteEntry) openEntry.getValue();
            if (recordToShow == null) {
                recordToShow = (QuoteEntry) cachedEntry.getValue();
            }

            // isActive drives the entry panel. recordToShow is the panel's content, taken from
            // cachedEntry when openEntry is null.
            boolean isActive = (QuoteEntry) openEntry.getValue() != null;
            // The entry panel enters with a 220 fade and exits with a 160 fade. Each is combined
            // with a bg spec built from an alignment and a bq1.
            uw bookmarkEnter = qw.a(kf1.Z(220, null, 6), 2);
            zx enterOffsetSpec = kf1.Z(220, null, 6);
            if ((0xe & 1) != 0) {
                Map centerMap = es1.a;
                long enterOffset = jp0.c(1, 1);
                enterOffsetSpec = kf1.S(1, new y80(enterOffset));
            }

            tb style = zd.q;
            ub enterAlignment = style.equals(zd.o) ? zd.g : (style.equals(style) ? zd.m : zd.j);
            bq1 rangeStart = new bq1(1, 24);

            zl1 bookmarkEnterSpec = new zl1(null, null, new bg(enterAlignment, rangeStart, enterOffsetSpec), null, null, 59);
            uw bookmarkEnterAnim = bookmarkEnter.a(new uw(bookmarkEnterSpec));

            ox bookmarkExit = qw.b(kf1.Z(160, null, 6), 2);
            zx exitOffsetSpec = kf1.Z(160, null, 6);
            if ((0xe & 1) != 0) {
                Map centerMap2 = es1.a;
                long exitOffset = jp0.c(1, 1);
                exitOffsetSpec = kf1.S(1, new y80(exitOffset));
            }

            tb style2 = zd.q;
            ub exitAlignment = style2.equals(zd.o) ? zd.g : (style2.equals(style2) ? zd.m : zd.j);
            bq1 rangeEnd = new bq1(1, 25);

            zl1 bookmarkExitSpec = new zl1(null, null, new bg(exitAlignment, rangeEnd, exitOffsetSpec), null, null, 59);
            ox bookmarkExitAnim = bookmarkExit.a(new ox(bookmarkExitSpec));

            // BookmarkContent variant 1 gets the entry to show and the author note, where variant
            // 0 above got the overlay states.
            androidx.compose.animation.a.b(isActive, null, bookmarkEnterAnim, bookmarkExitAnim, null,
                    kf1.O(-1047493056, new BookmarkContent(palette, recordToShow, authorNote, 1), composer), composer, 1600518);
            // Matches the column's T(), so the hint and the button row below sit directly in the
            // outer box.
            composer.p(true);

            // The hint shows only when a label exists and openEntry is null, so it is never
            // active together with the entry panel.
            boolean defHintActive = defLabel != null && (QuoteEntry) openEntry.getValue() == null;
            // The hint fades in over 600 and out over 300.
            uw revealEnter = qw.a(kf1.Z(600, null, 6), 2);
            ox revealExit = qw.b(kf1.Z(300, null, 6), 2);

            ub contextAlignment = zd.m;
            qj0 contextualBarModifier = androidx.compose.foundation.layout.a.c(rootModifier, contextAlignment);

            ok verticalPadScope = new ok(new LazyLayoutLambda(3, 1));
            qj0 paddedBarModifier = contextualBarModifier.d(verticalPadScope);
            // The hint bar and the button row share zd.m alignment and an ok modifier built from
            // LazyLayoutLambda(3, 1). They differ only in the 92 versus 16 passed in the same
            // position of a.h.
            qj0 barPadding = androidx.compose.foundation.layout.a.h(paddedBarModifier, 0.0f, 0.0f, 92.0f, 7);
            androidx.compose.animation.a.c(defHintActive, barPadding, revealEnter, revealExit, null,
                    kf1.O(-1683801994, new HintText(defLabel, palette), composer), composer, 200064, 16);

            LazyLayoutLambda bottomBarScope = new LazyLayoutLambda(3, 1);
            qj0 defHintRowModifier1 = androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.b.b(rootModifier, 1.0f), contextAlignment);
            ok defHintModifier = new ok(bottomBarScope);
            qj0 resolvedDefHintRow = defHintRowModifier1.d(defHintModifier);
            qj0 defHintRowModifier2 = androidx.compose.foundation.layout.a.h(resolvedDefHintRow, 0.0f, 0.0f, 16.0f, 7);

            // The row for the two buttons starts with the same sequence as the other containers.
            c61 row = b61.a(s9.d, zd.p, composer, 54);
            int rowKeyHash = composer.P;
            qu0 rowDensity = composer.m();
            qj0 rowModifier = yv1.L(composer, defHintRowModifier2);
            composer.T();
            if (composer.O) {
                composer.l(applier);
            } else {
                composer.c0();
            }
            wh1.b(composer, setMeasure, row);
            wh1.b(composer, setDensity, rowDensity);
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                nq0.q(rowKeyHash, composer, rowKeyHash, setLayoutDir);
            }
            wh1.b(composer, setMod, rowModifier);

            // Both buttons close over the same viewModel and quote; the trailing 0 or 1 is the
            // only difference between the two handlers.
            boolean favoriteKey = composer.h(this.viewModel) | composer.f(quote);
            Object favoriteObj = composer.G();
            if (!favoriteKey && favoriteObj != empty) { }
            else {
                favoriteObj = new QuoteButtonAction(this.viewModel, quote, 0);
                composer.Z(favoriteObj);
            }
            Function0 onFavoriteToggle = (Function0) favoriteObj;
            // The first button's content is a FavoriteIcon built from isFavorite and palette.
            j51.c(onFavoriteToggle, null, false, null, kf1.O(-312455123, new FavoriteIcon(isFavorite, palette), composer), composer, 196608, 30);

            boolean shareKey = composer.h(this.viewModel) | composer.f(quote);
            Object shareObj = composer.G();
            if (!shareKey && shareObj != empty) { }
            else {
                shareObj = new QuoteButtonAction(this.viewModel, quote, 1);
                composer.Z(shareObj);
            }
            Function0 onShare = (Function0) shareObj;
            j51.c(onShare, null, false, null, kf1.O(1286216982, new ShareIcon(palette, 0), composer), composer, 196608, 30);

            // The first p(true) matches the row's T(); the second matches the outer box opened at
            // the top of the card.
            composer.p(true);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
