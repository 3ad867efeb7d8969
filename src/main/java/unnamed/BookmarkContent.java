/*
 * Draws one of two row contents, chosen by mode, as a Kotlin Function3 that takes a RowScope, a
 * Composer and an Integer and always returns Unit. Mode 0 reads two boolean states, remembers a
 * ToggleAction for the first and hands it to launchedEffect, then shows either the bookmarked icon
 * or a lazily built vector icon tinted from the palette accent. Any other mode emits a reusable
 * column node holding a spacer, a divider, an optional lowercased label and a subtitle text. The
 * palette and the two untyped objects are fixed at construction, and their runtime types must suit
 * the mode or the casts throw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

public final class BookmarkContent implements Function3 {

    /**
     * 0 selects the icon branch; any other value selects the column branch.
     */
    public final int mode;
    public final Palette palette;
    /**
     * In mode 0 a MutableState holding a Boolean; otherwise a QuoteEntry.
     */
    public final Object first;
    /**
     * In mode 0 the MutableState that decides which icon shows; otherwise a String used as
     * subtitle when first is not a LabeledText, and it may be null.
     */
    public final Object second;

    public BookmarkContent(Palette palette, Object first, Object second, int mode) {
        this.mode = mode;
        this.palette = palette;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit done = Unit.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (this.mode) {
            case 0: {
                ValueState mutableState = (MutableState) this.first;
                ValueState bookmarkedState = (MutableState) this.second;
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                // Calling getClass on scope throws if it is null; like the Integer cast above, it
                // serves only as a check and the value is not used further.
                scope.getClass();
                // Unboxing throws if the state holds null; the flag is also passed to
                // launchedEffect as its last argument.
                Boolean value = (Boolean) mutableState.getValue();
                value.booleanValue();
                Object composableFunction = composer.rememberedValue();
                // EMPTY marks an unused slot, so the ToggleAction is built only on first
                // composition and the same instance is reused on later recompositions.
                if (composableFunction == ComposerConstants.EMPTY) {
                    composableFunction = new ToggleAction(mutableState, null, 6);
                    composer.updateRememberedValue(composableFunction);
                }
                ComposableUtils.launchedEffect(composer, (ComposableFunction) composableFunction, value);
                ImageVector imageVector;
                // Unboxing throws on null; true takes the shared bookmarked icon, false takes the
                // cached remove icon.
                if ((Boolean) bookmarkedState.getValue()) {
                    imageVector = Icons.bookmarked();
                } else {
                    // Build the "Filled.BookmarkRemove" icon once and cache it.
                    imageVector = IconCache.bookmarkRemove;
                    // IconCache.bookmarkRemove is static, so the first call that finds it null
                    // builds the vector and later calls in the process reuse it.
                    if (imageVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.BookmarkRemove");
                        int fillType = VectorDefaults.fillType;
                        SolidBrush fill = new SolidBrush(ColorModel.DEFAULT);
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(21.0f, 7.0f);
                        path.horizontalLineToRelative(-6.0f);
                        path.verticalLineTo(5.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineTo(7.0f);
                        path.close();
                        path.moveTo(19.0f, 10.9f);
                        path.curveToRelative(-0.32f, 0.07f, -0.66f, 0.1f, -1.0f, 0.1f);
                        path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                        path.curveToRelative(0.0f, -1.13f, 0.37f, -2.16f, 1.0f, -3.0f);
                        path.lineTo(7.0f, 3.0f);
                        // This curve node is appended straight to the same nodes list that addPath
                        // receives, so it must come after lineTo(7, 3) and before the relative
                        // vertical line to keep the outline in order.
                        CurveNode curve = new CurveNode(5.9f, 3.0f, 5.0f, 3.9f, 5.0f, 5.0f);
                        ArrayList nodes = path.nodes;
                        nodes.add(curve);
                        nodes.add(new RelativeVerticalLineNode(16.0f));
                        path.lineToRelative(7.0f, -3.0f);
                        path.lineToRelative(7.0f, 3.0f);
                        path.verticalLineTo(10.9f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, nodes, fill);
                        imageVector = builder.build();
                        IconCache.bookmarkRemove = imageVector;
                    }
                }
                // The tint is palette.accentColor passed through withAlpha with 0.2, so the icon
                // follows the accent colour rather than the text colour.
                long foregroundColor = ColorModel.withAlpha(0.2f, this.palette.accentColor);
                Icon2.icon(imageVector, null, androidx.compose.foundation.layout.b.e(modifier, 120.0f), foregroundColor, composer, 432, 0);
                return done;
            }
            default: {
                QuoteEntry uiState = (QuoteEntry) this.first;
                String fallback = (String) this.second;
                RowScope scope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).getClass();
                scope.getClass();
                HorizontalAlignment alignment = AlignmentDefaults.CENTER;
                MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, alignment, composer2, 48);
                int keyHash = composer2.compoundKeyHash;
                CompositionLocalMap locals = composer2.currentCompositionLocalMap();
                ComposableScope materialized = ModifierMaterializer.materialize(composer2, modifier);
                UiNodeCompanion.INSTANCE.getClass();
                NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                // inserting means the node is new, so one is created from factory; otherwise the
                // existing node is reused, and the end(true) at the bottom closes it after the
                // texts.
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }
                NodeUpdates.set(composer2, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                NodeUpdates.set(composer2, UiNodeSetters.SET_LOCALS, locals);
                NodeUpdater setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
                // The key hash is applied only when the node is new or the remembered value
                // differs from it, so an unchanged hash is not rewritten on recomposition.
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                    ComposeNodeLayouts.applyCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                }
                NodeUpdates.set(composer2, UiNodeSetters.SET_MODIFIER, materialized);
                ComposableUtils.spacer(composer2, androidx.compose.foundation.layout.b.c(modifier, 18.0f));
                Dividers.horizontalDivider(androidx.compose.foundation.layout.b.g(40.0f), 0.0f, ColorModel.withAlpha(0.35f, this.palette.accentColor), composer2, 6, 2);
                ComposableUtils.spacer(composer2, androidx.compose.foundation.layout.b.c(modifier, 14.0f));
                // Only a LabeledText shows the label line; any other QuoteEntry goes straight to
                // the subtitle.
                boolean subtitle = uiState instanceof LabeledText;
                if (subtitle) {
                    // Each branch opens a replace group with its own key, and the shared
                    // end(false) below closes whichever one was opened, keeping group nesting
                    // balanced.
                    composer2.startReplaceGroup(240475435);
                    String label = ((LabeledText) uiState).label.toLowerCase(Locale.ROOT);
                    label.getClass();
                    TextStyle labelStyle = TextStyle.copy(((ThemeTypography) composer2.consume(LocalTypography.LOCAL)).caption, 0L, TextUnits.sp(11), null, null, TextUnits.em(1.5), 0L, null,
                            16777085);
                    TextComposable.text(label, null, 0L, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, labelStyle, composer2, 0, 65022);
                    ComposableUtils.spacer(composer2, androidx.compose.foundation.layout.b.c(modifier, 6.0f));
                } else {
                    composer2.startReplaceGroup(225256760);
                }
                composer2.end(false);
                // Example: a LabeledText shows its own text; otherwise a non-null fallback is
                // shown, and with fallback null the text is the empty string.
                String subtitle2 = subtitle ? ((LabeledText) uiState).text : fallback != null ? fallback : "";
                TextStyle typographyStyle = ((ThemeTypography) composer2.consume(LocalTypography.LOCAL)).body;
                // The subtitle colour is palette.textColor through withAlpha with 0.72, unlike the
                // divider, which derives from the accent.
                long color = ColorModel.withAlpha(0.72f, this.palette.textColor);
                TextStyle resolvedBookmarkSubtitleStyle = TextStyle.copy(typographyStyle, color, TextUnits.sp(14), null, FontFamilies.DEFAULT, TextUnits.sp(0), TextUnits.sp(21), null, 16645980);
                TextComposable.text(subtitle2, null, 0L, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, resolvedBookmarkSubtitleStyle, composer2, 0, 65022);
                // Closes the node opened by startReusableNode, so it must come after every child
                // emitted inside the column.
                composer2.end(true);
                return done;
            }
        }
    }
}
