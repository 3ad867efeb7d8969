package com.kairos.app;

import com.kairos.app.data.QuoteEntity;

import unnamed.ComposeEffects;
import unnamed.Composer;
import unnamed.ComposerMarkers;
import unnamed.EqualityPolicy;
import unnamed.Helpers;
import unnamed.MutableState;
import unnamed.MutableValueState;
import unnamed.PaletteLocals;
import unnamed.Pagers;
import unnamed.QuoteItemRenderer;
import unnamed.QuoteScreensKt;
import unnamed.QuoteViewModel;
import unnamed.TextComposable;
import unnamed.ThemeChoice;
import unnamed.ThemeTypography;
import unnamed.TypographyLocals;
import unnamed.UiComposer;
import unnamed.Palette;
import unnamed.gs0;
import unnamed.id1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * The main screen's merged lambdas, chosen by kind: 0 the content (theme palette), 1 the
 * typography, 2 the body (pager, "Saved quotes" control, saved panel), 3 the feed size, 4 show or hide the
 * saved panel, 5 after each pass: open the pending quote and mark the shown quote seen.
 */
public final class MainScreen implements Function2, Function0 {
    public final int kind;
    public final QuoteViewModel viewModel;
    public final Object first;
    public final Object second;

    public MainScreen(int kind, QuoteViewModel viewModel, Object first, Object second) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ThemeChoice theme = (ThemeChoice) Helpers.collectAsState(viewModel.themeStateFlow, composer).getValue();
        Palette palette = Palette.of(theme, (Boolean) this.first);
        ComposeEffects.provide(composer, PaletteLocals.localColors, palette, new MainScreen(1, viewModel, composer, palette));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                ComposeEffects.provide((Composer) this.first, TypographyLocals.localTypography, new ThemeTypography(), new MainScreen(2, viewModel, this.first, this.second));
                break;
            case 2:
                body((UiComposer) this.first, (Palette) this.second);
                break;
            case 3:
                return viewModel.feed.size();
            case 4:
                ((MutableState) this.first).setValue(this.second);
                break;
            default: {
                gs0 pager = (gs0) this.first;
                Object[] shown = (Object[]) this.second;
                QuoteEntity pending = (QuoteEntity) shown[0];
                id1 feed = viewModel.feed;
                // A quote opened from the saved panel is found in the feed, or added at its end.
                if (pending != null) {
                    int index = 0;
                    while (index < feed.size() && ((QuoteEntity) feed.get(index)).getId() != pending.getId()) {
                        index++;
                    }
                    if (index == feed.size()) {
                        feed.add(pending);
                    }
                    pager.r.h(pager.i(index));
                    viewModel.clearPendingQuote();
                }
                // Each quote is marked seen once, when its page is shown.
                Ref.IntRef lastSeen = (Ref.IntRef) shown[1];
                int page = pager.currentPage();
                if (page < feed.size() && ((QuoteEntity) feed.get(page)).getId() != lastSeen.element) {
                    lastSeen.element = ((QuoteEntity) feed.get(page)).getId();
                    viewModel.markSeen((QuoteEntity) feed.get(page));
                }
            }
        }
        return Unit.INSTANCE;
    }

    private void body(UiComposer composer, Palette palette) {
        MutableValueState savedIds = Helpers.collectAsState(viewModel.savedIds, composer);
        MutableValueState hints = Helpers.collectAsState(viewModel.hintStateFlow, composer);
        Object pending = Helpers.collectAsState(viewModel.pendingQuoteFlow, composer).getValue();
        Object pagerObj = composer.rememberedValue();
        if (pagerObj == ComposerMarkers.EMPTY) {
            pagerObj = new gs0(0, new MainScreen(3, viewModel, null, null));
            composer.updateRememberedValue(pagerObj);
        }
        gs0 pager = (gs0) pagerObj;
        Object showSavedObj = composer.rememberedValue();
        if (showSavedObj == ComposerMarkers.EMPTY) {
            showSavedObj = Helpers.mutableStateOf(Boolean.FALSE, EqualityPolicy.structural);
            composer.updateRememberedValue(showSavedObj);
        }
        MutableState showSaved = (MutableState) showSavedObj;
        Object lastSeenObj = composer.rememberedValue();
        if (lastSeenObj == ComposerMarkers.EMPTY) {
            lastSeenObj = new Ref.IntRef();
            composer.updateRememberedValue(lastSeenObj);
        }
        Pagers.horizontalPager(pager, new QuoteItemRenderer(viewModel.feed, viewModel, savedIds, hints, palette), composer);
        TextComposable.text("Saved quotes", androidx.compose.foundation.a.d(unnamed.EmptyModifier.INSTANCE, false, new MainScreen(4, viewModel, showSaved, Boolean.TRUE), 7), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                null, ((ThemeTypography) composer.consume(TypographyLocals.localTypography)).body, composer, 6, 65532);
        QuoteScreensKt.QuoteList((Boolean) showSaved.getValue(), new MainScreen(4, viewModel, showSaved, Boolean.FALSE), viewModel, composer, 0);
        ComposeEffects.sideEffect(new MainScreen(5, viewModel, pager, new Object[]{pending, lastSeenObj}), composer);
    }
}
