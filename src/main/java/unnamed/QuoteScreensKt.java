/*
 * Builds the quote screens for a Compose UI: a header with backup, restore, daily-quote and theme
 * actions, an empty-state card, a collapsible section row with an animated chevron, a card for one
 * quote, and the full quote list panel. Each composable opens a restart group. It skips its body
 * when the composer reports it may skip and the change flags show nothing new. Otherwise it emits
 * layout nodes in a fixed sequence: create or reuse the node, then set the measure policy, locals,
 * key hash and modifier. QuoteList turns the view model's flows into state, groups and orders
 * quotes by era once per distinct quote list, and hands that state to an animated scrim and list.
 * Values kept between recompositions live in the composer's remembered slots, so the order of
 * rememberedValue calls in each body must stay the same from pass to pass.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.kairos.app.data.QuoteEntity;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds static composables and one constant, with no instance members, so every member is used
 * statically.
 */
public abstract class QuoteScreensKt {

    /**
     * Thirteen era names in a read-only list. The era grouping in QuoteList keys on
     * QuoteEntity.getEra(), not on this list.
     */
    public static final List eraLabels = CollectionsKt.listOf(new String[]{"Ancient Greek", "Ancient Roman", "Eastern Philosophy",
            "Persian / Sufi", "Late Antiquity", "Medieval", "Renaissance", "17th Century", "18th Century",
            "19th Century", "20th Century", "Contemporary", "Traditional Wisdom"});

    /**
     * Renders a full-width column: a spacer, a faint divider, a row with Back up and Restore
     * labels tied to onBackup and onRestore, then a row showing the daily quote setting and the
     * theme, tied to onQuote and onTheme. All four labels share barStyle, which is the body style
     * at 35% text alpha and 11 sp.
     */
    public static final void DailyQuoteHeader(String theme, String quote, Function0 onBackup, Function0 onRestore, Function0 onTheme, Function0 onQuote, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-1696923816);
        // Each tested parameter adds 4 when the composer reports it changed and 2 otherwise, each
        // in its own slot (theme 4/2, quote 32/16, onBackup 256/128, onRestore 2048/1024, onTheme
        // 16384/8192). The masked value must equal 74898 with bit 0 clear. Example: with those
        // five unchanged and $changed carrying 65536, the sum is 2+16+128+1024+8192+65536 = 74898,
        // and the body is skipped if the composer is skipping.
        if ((($changed | ($composer.changed(theme) ? 4 : 2) | ($composer.changed(quote) ? 32 : 16) | ($composer.changedInstance(onBackup) ? 256 : 128) | ($composer.changedInstance(onRestore) ? 2048 : 1024)
                | ($composer.changedInstance(onTheme) ? 16384 : 8192)) & 0x12493) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Colors come from the palette composition local: colors.text drives the label color
            // and colors.secondary drives the divider.
            Palette colors = (Palette) $composer.consume(PaletteLocals.localColors);
            TypeStyle barStyle = TypeStyle.merge(((ThemeTypography) $composer.consume(TypographyLocals.localTypography)).body, ColorUtils.withAlpha(0.35F, colors.text), TextUnits.sp(11), null, null, 0L, 0L, null, 16777212);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.b.b(modifier, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.columnAlignment, $composer, 0);
            int columnKeyHash = $composer.compoundKeyHash;
            LocalMap columnLocals = $composer.currentLocalMap();
            UiModifier columnModifier = UiUtils.materialize($composer, fullWidth);
            NodeConstructor constructor = NodeSetters.constructor;
            // Node emission pattern used for every layout node in this class: startReusableNode,
            // then createNode on first insertion or useNode to reuse the existing node, then the
            // setters below. Each node opened this way is closed later by a matching
            // endGroup(true).
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set($composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set($composer, setLocals, columnLocals);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only while inserting or when the remembered value differs
            // from the current compound key hash, so an unchanged hash costs no update.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                NodeHelpers.updateKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set($composer, setModifier, columnModifier);
            ComposeEffects.spacer($composer, androidx.compose.foundation.layout.b.c(modifier, 36.0F));
            // Divider tinted with colors.secondary at 8% alpha.
            Dividers.divider(null, 0.0F, ColorUtils.withAlpha(0.08F, colors.secondary), $composer, 0, 3);
            UiModifier actionsRowModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.b.b(modifier, 1.0F), 4.0F,
                    14.0F, 0.0F, 8);
            VerticalAlignment rowAlignment = Alignments.rowAlignment;
            HorizontalArrangement start = Arrangements.start;
            RowPolicy actionsPolicy = RowLayout.measurePolicy(start, rowAlignment, $composer, 48);
            int actionsKeyHash = $composer.compoundKeyHash;
            LocalMap actionsLocals = $composer.currentLocalMap();
            UiModifier actionsModifier = UiUtils.materialize($composer, actionsRowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, actionsPolicy);
            NodeUpdater.set($composer, setLocals, actionsLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), actionsKeyHash)) {
                NodeHelpers.updateKeyHash(actionsKeyHash, $composer, actionsKeyHash, setKeyHash);
            }
            NodeUpdater.set($composer, setModifier, actionsModifier);
            // onBackup and onRestore are handed to the foundation modifier call for their labels.
            // The header itself never invokes them.
            TextComposable.text("Back up", androidx.compose.foundation.a.d(modifier, false, onBackup, 7), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, barStyle, $composer, 6, 65532);
            ComposeEffects.spacer($composer, androidx.compose.foundation.layout.b.g(20.0F));
            TextComposable.text("Restore", androidx.compose.foundation.a.d(modifier, false, onRestore, 7), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, barStyle, $composer, 6, 65532);
            // Closes the actions row node. The settings row below is its sibling inside the
            // column.
            $composer.endGroup(true);
            UiModifier settingsRowModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.b.b(modifier, 1.0F), 4.0F,
                    10.0F, 0.0F, 8);
            RowPolicy settingsPolicy = RowLayout.measurePolicy(start, rowAlignment, $composer, 48);
            int settingsKeyHash = $composer.compoundKeyHash;
            LocalMap settingsLocals = $composer.currentLocalMap();
            UiModifier settingsModifier = UiUtils.materialize($composer, settingsRowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, settingsPolicy);
            NodeUpdater.set($composer, setLocals, settingsLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), settingsKeyHash)) {
                NodeHelpers.updateKeyHash(settingsKeyHash, $composer, settingsKeyHash, setKeyHash);
            }
            NodeUpdater.set($composer, setModifier, settingsModifier);
            // The label is built by concatenation on each pass. For example, a quote argument of
            // "Off" shows "Daily quote: Off".
            TextComposable.text("Daily quote: ".concat(quote), androidx.compose.foundation.a.d(modifier, false, onQuote, 7), 0L, 0L, 0L, null, 0L,
                    0, false, 0, 0, null, barStyle, $composer, 0, 65532);
            ComposeEffects.spacer($composer, Dimens.spacer());
            TextComposable.text("Theme: ".concat(theme), androidx.compose.foundation.a.d(modifier, false, onTheme, 7), 0L, 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, barStyle, $composer, 0, 65532);
            // Closes the settings row node.
            $composer.endGroup(true);
            // Closes the outer column. The three endGroup(true) calls match the three
            // startReusableNode calls in this method.
            $composer.endGroup(true);
        }
        // endRestartGroup may return null. When it returns a scope, the scope's block gets a
        // HeaderRestart that holds all six arguments and $changed.
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HeaderRestart(theme, quote, onBackup, onRestore, onTheme, onQuote, $changed);
        }
    }

    /**
     * Empty-state card: a box centers a column holding an icon, a bold title asking the user to
     * double-tap a quote, a faded subtitle, and a Restore from a backup label bound to onRestore.
     */
    public static final void BackupRestoreCard(Function0 onRestore, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-1423714226);
        // Only onRestore is tracked: 4 if its instance changed, 2 if not. The body is skipped when
        // the low two bits equal 2, meaning unchanged with bit 0 of $changed clear. Example:
        // $changed 0 and the same lambda give (0|2) & 3 = 2.
        if ((($changed | ($composer.changedInstance(onRestore) ? 4 : 2)) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Palette colors = (Palette) $composer.consume(PaletteLocals.localColors);
            UiModifier boxModifier = androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.b.c, 24.0F);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
            int boxKeyHash = $composer.compoundKeyHash;
            LocalMap boxLocals = $composer.currentLocalMap();
            UiModifier materializedBox = UiUtils.materialize($composer, boxModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set($composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set($composer, setLocals, boxLocals);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), boxKeyHash)) {
                NodeHelpers.updateKeyHash(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set($composer, setModifier, materializedBox);
            HorizontalAlignment centerAlignment = Alignments.centerAlignment;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.b.b(modifier, 1.0F);
            // The column uses center arrangement and center alignment, so the icon and texts sit
            // centered in the full-width column.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.center, centerAlignment, $composer, 54);
            int columnKeyHash = $composer.compoundKeyHash;
            LocalMap columnLocals = $composer.currentLocalMap();
            UiModifier columnModifier = UiUtils.materialize($composer, fullWidth);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set($composer, setLocals, columnLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                NodeHelpers.updateKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set($composer, setModifier, columnModifier);
            // The empty-state icon is tinted with ColorUtils.defaultTint, not a palette color.
            VectorIcon icon = UiUtils.emptyStateIcon();
            long iconTint = ColorUtils.defaultTint;
            IconComposable.icon(icon, null, androidx.compose.foundation.layout.b.e(modifier, 48.0F), iconTint, $composer, 3504, 0);
            CompositionLocalKey typographyLocal = TypographyLocals.localTypography;
            TypeStyle titleStyle = ((ThemeTypography) $composer.consume(typographyLocal)).title;
            long titleSize = TextUnits.sp(18);
            FontWeightSpec titleWeight = FontWeightSpec.titleWeight;
            long titleColor = colors.text;
            long bodyColor = colors.text;
            // Title merges the theme title style with the text color, 18 sp, title weight and
            // title family.
            TextComposable.text("Double-tap a quote to keep it here.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    TypeStyle.merge(titleStyle, titleColor, titleSize, titleWeight, FontFamilies.titleFamily, 0L, 0L, null, 16744408), $composer, 6, 65534);
            ComposeEffects.spacer($composer, androidx.compose.foundation.layout.b.c(modifier, 8.0F));
            // Subtitle uses the body style with the text color at 60% alpha.
            TextComposable.text("Your saved lines stay on this device.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    TypeStyle.merge(((ThemeTypography) $composer.consume(typographyLocal)).body, ColorUtils.withAlpha(0.6F, bodyColor), 0L, null, null, 0L, 0L, null, 16744446), $composer, 6, 65534);
            ComposeEffects.spacer($composer, androidx.compose.foundation.layout.b.c(modifier, 28.0F));
            // This barStyle keeps the body size and uses 35% alpha. It matches the header's faint
            // action labels except for their 11 sp size.
            TypeStyle barStyle = TypeStyle.merge(((ThemeTypography) $composer.consume(typographyLocal)).body, ColorUtils.withAlpha(0.35F, bodyColor), 0L, null, null, 0L, 0L, null, 16777214);
            TextComposable.text("Restore from a backup", androidx.compose.foundation.a.d(modifier, false, onRestore, 7), 0L, 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, barStyle, $composer, 6, 65532);
            // Two closes: the column first, then the enclosing box.
            $composer.endGroup(true);
            $composer.endGroup(true);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // EmptyStateRestart receives $changed and onRestore, in that order, for the restart
            // scope.
            endRestartGroup.block = new EmptyStateRestart($changed, onRestore);
        }
    }

    /**
     * Header row for a collapsible section: the title, the item count, and a chevron icon that
     * animates toward 180 degrees when expanded and back to 0 when collapsed, followed by a
     * divider. The whole row gets onToggle, so the expanded flag itself is owned by the caller.
     */
    public static final void ExpandableSection(String title, int count, boolean expanded, Function0 onToggle, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-140760907);
        // $dirty packs four slots: title 4/2, count 32/16, expanded 256/128, onToggle 2048/1024.
        // The skip test (mask 0x493 against 1170) passes only when all four report unchanged
        // (2+16+128+1024 = 1170) and bit 0 of $changed is clear.
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changedInt(count) ? 32 : 16) | ($composer.changedBoolean(expanded) ? 256 : 128) | ($composer.changedInstance(onToggle) ? 2048 : 1024);
        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Palette colors = (Palette) $composer.consume(PaletteLocals.localColors);
            // Target angle: 180.0 when expanded, 0.0 when collapsed.
            float rotation = expanded ? 180.0F : 0.0F;
            int durationShort = Sizes.durationShort;
            // Animated chevron rotation, remembered across recompositions
            $composer.startReplaceGroup(1125598679);
            // The spring spec is remembered in a replace group keyed on the threshold 0.01F. That
            // argument is a constant, so changedFloat reports no change after the first pass and
            // the spec is built once.
            boolean thresholdChanged = $composer.changedFloat(0.01F);
            Object rememberedSpec = $composer.rememberedValue();
            EmptyMarker markerEmpty = ComposerMarkers.EMPTY;
            if (thresholdChanged || rememberedSpec == markerEmpty) {
                rememberedSpec = UiHelpers.spring(3, 0.01F);
                $composer.updateRememberedValue(rememberedSpec);
            }
            SpringSpecData visibilityThreshold = (SpringSpecData) rememberedSpec;
            $composer.endGroup(false);
            Float targetValue = rotation;
            VectorConverter converter = Converters.floatConverter;
            Float threshold = 0.01F;
            // The next remembered slots, in order, are a nullable state that may hold a substitute
            // ValueState, then the ExpandState created with the first target angle. Neither is
            // keyed, so later targets reach the animation only through the channel below.
            Object rememberedOverride = $composer.rememberedValue();
            if (rememberedOverride == markerEmpty) {
                rememberedOverride = Helpers.mutableStateOf(null, EqualityPolicy.structural);
                $composer.updateRememberedValue(rememberedOverride);
            }
            ValueState toolingOverride = (MutableValueState) rememberedOverride;
            Object rememberedAnimation = $composer.rememberedValue();
            if (rememberedAnimation == markerEmpty) {
                rememberedAnimation = new ExpandState(targetValue, converter, threshold);
                $composer.updateRememberedValue(rememberedAnimation);
            }
            ExpandState animationState = (ExpandState) rememberedAnimation;
            MutableValueState finishedListener = Helpers.rememberState(null, $composer);
            // If the remembered spring's threshold differs from 0.01F, a copy keeps its damping
            // and takes the new threshold. With the spec built from 0.01F above, the two match and
            // the original is used.
            if (visibilityThreshold != null && !Intrinsics.areEqual(visibilityThreshold.threshold, threshold)) {
                float damping = visibilityThreshold.damping;
                visibilityThreshold = new SpringSpecData(damping, threshold);
            }
            // The spec is wrapped in remembered state. The animation loop's remember key below
            // includes this state object, not its contents.
            MutableValueState animationSpec = Helpers.rememberState(visibilityThreshold, $composer);
            Object rememberedChannel = $composer.rememberedValue();
            if (rememberedChannel == markerEmpty) {
                // Created once and shared by the sender and the animation loop below.
                rememberedChannel = ComposeEffects.channel(-1, 6, null);
                $composer.updateRememberedValue(rememberedChannel);
            }
            EventChannel channel = (EventChannel) rememberedChannel;
            // A new ChannelLaunch is remembered when the composer reports the channel or the boxed
            // target as a changed instance. Example: toggling expanded from false to true swaps
            // 0.0 for 180.0, and the new sender goes to sideEffect.
            boolean sendChanged = $composer.changedInstance(channel) | $composer.changedInstance(targetValue);
            Object rememberedSend = $composer.rememberedValue();
            if (sendChanged || rememberedSend == markerEmpty) {
                rememberedSend = new ChannelLaunch(2, channel, targetValue);
                $composer.updateRememberedValue(rememberedSend);
            }
            ComposeEffects.sideEffect((Function0) rememberedSend, $composer);
            // The loop is rebuilt only when the channel, the animation state, the spec state or
            // the listener state changes. launchedEffect itself is keyed on the channel alone.
            boolean loopChanged = $composer.changedInstance(channel) | $composer.changedInstance(animationState) | $composer.changed(animationSpec) | $composer.changed(finishedListener);
            Object rememberedLoop = $composer.rememberedValue();
            if (loopChanged || rememberedLoop == markerEmpty) {
                rememberedLoop = new AnimationLoop(channel, animationState, animationSpec, finishedListener, null);
                $composer.updateRememberedValue(rememberedLoop);
            }
            ComposeEffects.launchedEffect($composer, (SuspendBlock) rememberedLoop, channel);
            // The rotation comes from the substitute state's value if one is set, otherwise from
            // the animation state's own value state.
            ValueState chevronRotation = (ValueState) toolingOverride.getValue();
            if (chevronRotation == null) {
                chevronRotation = animationState.valueState;
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier rowModifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.a.d(androidx.compose.foundation.layout.b.b(modifier,
                    1.0F), false, onToggle, 7), 4.0F, 14.0F);
            VerticalAlignment rowAlignment = Alignments.rowAlignment;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, rowAlignment, $composer, 48);
            int rowKeyHash = $composer.compoundKeyHash;
            LocalMap rowLocals = $composer.currentLocalMap();
            UiModifier materializedRow = UiUtils.materialize($composer, rowModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, NodeSetters.setMeasurePolicy, rowPolicy);
            NodeUpdater.set($composer, NodeSetters.setLocals, rowLocals);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                NodeHelpers.updateKeyHash(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set($composer, NodeSetters.setModifier, materializedRow);
            CompositionLocalKey typographyLocal = TypographyLocals.localTypography;
            TypeStyle baseTitle = ((ThemeTypography) $composer.consume(typographyLocal)).title;
            long titleSize = TextUnits.sp(16);
            FontWeightSpec titleWeight = FontWeightSpec.titleWeight;
            TypeStyle titleStyle = TypeStyle.merge(baseTitle, colors.text, titleSize, titleWeight, FontFamilies.titleFamily, 0L, 0L, null, 16777176);
            // Passes title's slot from $dirty ($dirty & 0xe) on to the text call.
            TextComposable.text(title, Dimens.spacer(), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, $dirty & 0xe, 65532);
            // Count is shown as a plain decimal through String.valueOf in the secondary color; for
            // example, 7 renders as "7".
            TextComposable.text(String.valueOf(count), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    TypeStyle.merge(((ThemeTypography) $composer.consume(typographyLocal)).body, colors.secondary, 0L, null, null, 0L, 0L, null, 16777214), $composer, 0, 65534);
            // The chevron vector is built on first use and stored in the static
            // IconCache.expandMore, so later sections reuse the same instance. The path is named
            // Filled.ExpandMore and filled black.
            VectorIcon expandMore = IconCache.expandMore;
            if (expandMore == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ExpandMore");
                int fillType = VectorDefaults.fillType;
                SolidBrush fill = new SolidBrush(ColorUtils.black);
                ArrayList arrayList = new ArrayList<>(32);
                arrayList.add(new PathMoveTo(16.59F, 8.59F));
                arrayList.add(new PathLineTo(12.0F, 13.17F));
                arrayList.add(new PathLineTo(7.41F, 8.59F));
                arrayList.add(new PathLineTo(6.0F, 10.0F));
                arrayList.add(new PathRelativeLineTo(6.0F, 6.0F));
                arrayList.add(new PathRelativeLineTo(6.0F, -6.0F));
                arrayList.add(PathClose.close);
                ImageVectorBuilder.addPath(builder, arrayList, fill);
                expandMore = builder.build();
                IconCache.expandMore = expandMore;
            }
            // The content description names the action a tap takes: "Collapse" when expanded,
            // "Expand" otherwise.
            String str = expanded ? "Collapse" : "Expand";
            long iconTint = ColorUtils.withAlpha(0.45F, colors.text);
            UiModifier iconModifier = androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.a.h(modifier, 6.0F, 0.0F,
                    0.0F, 14), 18.0F);
            // When the angle is exactly 0.0, the unwrapped iconModifier is used. Any other value,
            // for example 90.0 partway through the turn, is passed as the second float to the
            // graphics call.
            float fFloatValue = ((Number) chevronRotation.getValue()).floatValue();
            IconComposable.icon(expandMore, str,
                    fFloatValue != 0.0F ? androidx.compose.ui.graphics.a.b(iconModifier, 0.0F, fFloatValue, null, false, 130815)
                    : iconModifier, iconTint, $composer, 0, 0);
            // Closes the row node. The divider follows as its sibling beneath it.
            $composer.endGroup(true);
            Dividers.divider(null, 0.0F, ColorUtils.withAlpha(0.12F, colors.secondary), $composer, 0, 3);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenRestartLambda(title, count, expanded, onToggle, $changed);
        }
    }

    /**
     * Shows one quote as a rounded card. onTap goes to the card itself, while the quote, the
     * palette, onDoubleTap and onLongPress go to the card's content lambda.
     */
    public static final void QuoteItem(QuoteEntity quote, Function0 onTap, Function0 onDoubleTap, Function0 onLongPress, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(349346968);
        // Slots: quote 4/2, onTap 32/16, onDoubleTap 256/128, onLongPress 2048/1024. The skip test
        // is the same one used in ExpandableSection.
        int $dirty = $changed | ($composer.changed(quote) ? 4 : 2) | ($composer.changedInstance(onTap) ? 32 : 16) | ($composer.changedInstance(onDoubleTap) ? 256 : 128)
                | ($composer.changedInstance(onLongPress) ? 2048 : 1024);
        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Palette colors = (Palette) $composer.consume(PaletteLocals.localColors);
            UiModifier cardModifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.b.b(EmptyModifier.INSTANCE, 1.0F), 0.0F,
                    8.0F);
            long surface = colors.surface;
            // Corner radius is 12.0F. The border uses the secondary color at 12% alpha, the same
            // alpha as the section divider.
            RoundedShape cornerShape = CornerShapes.rounded(12.0F);
            long borderColor = ColorUtils.withAlpha(0.12F, colors.secondary);
            BorderSpec border = new BorderSpec(new SolidBrush(borderColor));
            // Elevation is 0.0 when the palette is flat, otherwise 1.0. $dirty >> 3 & 0xe moves
            // onTap's flags (32/16) down into the first slot (4/2), matching onTap's place as the
            // card's first argument.
            CardComposable.card(onTap, cardModifier, false, cornerShape, surface, 0L, colors.flat ? 0.0F : 1.0F, border, null,
                    UiHelpers.composableLambda(-755352989, new QuoteItemLambda(quote, colors, onDoubleTap, onLongPress), $composer), $composer, $dirty >> 3 & 0xe | 0x30, 612);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block reuses the QuoteItemLambda class, with a different argument list
            // from the content lambda above.
            endRestartGroup.block = new QuoteItemLambda(quote, onTap, onDoubleTap, onLongPress, $changed);
        }
    }

    /**
     * Full quote panel: a fading scrim and a sliding list, both driven by visible. It collects the
     * quote, theme and reminder flows, groups quotes by era, and can show the reminder dialog.
     */
    public static final void QuoteList(boolean visible, Function0 onClose, QuoteViewModel viewModel, UiComposer $composer, int $changed) {
        EqualityPolicy structural = EqualityPolicy.structural;
        $composer.startRestartGroup(1863703898);
        int $dirty;
        // A slot is tested only when the caller left its bits at zero. If $changed already carries
        // bits for visible, they are kept as given. The same holds for onClose and viewModel.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedBoolean(visible) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onClose) ? 32 : 16;
        }
        int $dirty2 = ($changed & 0x180) == 0 ? $dirty | ($composer.changedInstance(viewModel) ? 256 : 128) : $dirty;
        // Skips when the visible, onClose and viewModel slots hold 2, 16 and 128 (sum 146) and bit
        // 0 is clear.
        if (($dirty2 & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Palette colors = (Palette) $composer.consume(PaletteLocals.localColors);
            // These three states are also passed to the list content below, along with the grouped
            // eras.
            MutableValueState quotesState = Helpers.collectAsState(viewModel.quotesFlow, $composer);
            MutableValueState uiState = Helpers.collectAsState(viewModel.themeStateFlow, $composer);
            MutableValueState reminderState = Helpers.collectAsState(viewModel.reminderStateFlow, $composer);
            Object rememberedDialog = $composer.rememberedValue();
            EmptyMarker markerEmpty = ComposerMarkers.EMPTY;
            // The dialog flag starts false. The dismiss StateSetter below is built around it.
            if (rememberedDialog == markerEmpty) {
                rememberedDialog = Helpers.mutableStateOf(Boolean.FALSE, structural);
                $composer.updateRememberedValue(rememberedDialog);
            }
            MutableValueState showReminderDialog = (MutableValueState) rememberedDialog;
            // Groups are recomputed when the composer reports that the current quote list differs
            // from the one it last saw. Otherwise the remembered list of EraGroup is reused.
            boolean quotesChanged = $composer.changed((List) quotesState.getValue());
            Object rememberedGroups = $composer.rememberedValue();
            if (quotesChanged || rememberedGroups == markerEmpty) {
                // Group quotes by era, then order each era's quotes using per-author counts
                Iterable quotes = (List) quotesState.getValue();
                // LinkedHashMap keeps eras in the order of their first quote. For example, quotes
                // from Medieval, Renaissance, Medieval give Medieval→[q1, q3] and
                // Renaissance→[q2].
                LinkedHashMap byEra = new LinkedHashMap<>();
                for (Object item : quotes) {
                    String era = ((QuoteEntity) item).getEra();
                    Object eraQuotes = byEra.get(era);
                    if (eraQuotes == null) {
                        ArrayList newList = new ArrayList<>();
                        byEra.put(era, newList);
                        eraQuotes = newList;
                    }
                    ((List) eraQuotes).add(item);
                }
                // Map entries are copied into Pair objects: no pairs for an empty map, a
                // single-element list for one era, otherwise an ArrayList sized to the era count.
                int size = byEra.size();
                List pairs = EmptyList.INSTANCE;
                if (size != 0) {
                    Iterator iterator = byEra.entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (!iterator.hasNext()) {
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            pairs = CollectionsKt.listOf(new Pair(key, value));
                        } else {
                            int capacity = byEra.size();
                            ArrayList pairList = new ArrayList<>(capacity);
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            pairList.add(new Pair(key, value));
                            do {
                                Map.Entry nextEntry = (Map.Entry) iterator.next();
                                Object nextKey = nextEntry.getKey();
                                Object nextValue = nextEntry.getValue();
                                pairList.add(new Pair(nextKey, nextValue));
                            } while (iterator.hasNext());
                            pairs = pairList;
                        }
                    }
                }
                // Era pairs are ordered by PairComparator(9) before grouping, so this comparator
                // decides the order of the sections.
                Iterable sortedPairs = CollectionsKt.sortedWith(pairs, new PairComparator(9));
                int groupCapacity = CollectionsKt.collectionSizeOrDefault(sortedPairs, 10);
                ArrayList groups = new ArrayList<>(groupCapacity);
                for (Pair pair : (Iterable<Pair>) sortedPairs) {
                    String era = (String) pair.getFirst();
                    Iterable eraQuotes = (List) pair.getSecond();
                    // For each era, counts how many quotes each author has; for example, authors
                    // A, B, A give A=2 and B=1.
                    LinkedHashMap authorCounts = new LinkedHashMap<>();
                    for (QuoteEntity entity : (Iterable<QuoteEntity>) eraQuotes) {
                        String author = entity.getAuthor();
                        Object existing = authorCounts.get(author);
                        // The containsKey check separates a missing author from one stored with a
                        // null value. Only a missing author gets a fresh Ref.IntRef.
                        if (existing == null && !authorCounts.containsKey(author)) {
                            existing = new Ref.IntRef();
                        }
                        Ref.IntRef counter = (Ref.IntRef) existing;
                        // The counter is incremented and then put back. For an author already
                        // present, this re-puts the same IntRef.
                        counter.element++;
                        authorCounts.put(author, counter);
                    }
                    // Each Ref.IntRef is swapped in place for its plain count. After this loop the
                    // map holds counts, not Ref.IntRef objects, for the comparator built from it.
                    for (Map.Entry entry : (Set<Map.Entry>) authorCounts.entrySet()) {
                        entry.setValue(((Ref.IntRef) entry.getValue()).element);
                    }
                    Map counts = authorCounts;
                    // The era's quotes are sorted by a comparator built on these author counts and
                    // wrapped by CountComparator(3, ...). sortedWith returns a new list and leaves
                    // eraQuotes unchanged.
                    CountComparator byCount = new CountComparator(2, counts);
                    List sortedQuotes = CollectionsKt.sortedWith(eraQuotes, new CountComparator(3, byCount));
                    groups.add(new EraGroup(era, sortedQuotes));
                }
                // The result is stored in the slot read into rememberedGroups, so the next pass
                // with an equal quote list skips the whole grouping.
                $composer.updateRememberedValue(groups);
                rememberedGroups = groups;
            }
            List eraGroups = (List) rememberedGroups;
            // Starts as the empty set and is passed to the list content.
            Object rememberedExpanded = $composer.rememberedValue();
            if (rememberedExpanded == markerEmpty) {
                rememberedExpanded = Helpers.mutableStateOf(EmptySet.INSTANCE, structural);
                $composer.updateRememberedValue(rememberedExpanded);
            }
            MutableValueState expandedEras = (MutableValueState) rememberedExpanded;
            ResultContract contract = new ResultContract(0);
            boolean viewModelChanged = $composer.changedInstance(viewModel);
            Object rememberedResult = $composer.rememberedValue();
            // The result callback is rebuilt only when the view model instance changes. It is then
            // handed, with ResultContract(0), to rememberLauncher.
            if (viewModelChanged || rememberedResult == markerEmpty) {
                rememberedResult = new ViewModelCallback(6, viewModel);
                $composer.updateRememberedValue(rememberedResult);
            }
            ResultLauncher launcher = ComposeEffects.rememberLauncher(contract, (Function1) rememberedResult, $composer, 0);
            // The two branches use different replace-group keys, so dialog slots and the empty
            // branch never share positions. The single endGroup(false) after the if closes
            // whichever group was opened.
            if ((Boolean) showReminderDialog.getValue()) {
                $composer.startReplaceGroup(561318490);
                ReminderSettings settings = (ReminderSettings) reminderState.getValue();
                Object rememberedDismiss = $composer.rememberedValue();
                if (rememberedDismiss == markerEmpty) {
                    // The dismiss callback is created once around the dialog flag.
                    rememberedDismiss = new StateSetter(showReminderDialog, 3);
                    $composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                boolean viewModelChanged2 = $composer.changedInstance(viewModel);
                Object rememberedSetter = $composer.rememberedValue();
                if (viewModelChanged2 || rememberedSetter == markerEmpty) {
                    // Function reference to viewModel.setReminder with signature (ZII)V, a boolean
                    // and two ints, matching the Function3 the dialog receives. It is rebuilt when
                    // the view model instance changes.
                    ReminderSetterRef setterRef = new ReminderSetterRef(3, viewModel, QuoteViewModel.class, "setReminder", "setReminder(ZII)V", 0, 0);
                    $composer.updateRememberedValue(setterRef);
                    rememberedSetter = setterRef;
                }
                ReminderDialog.show(settings, onDismiss, (Function3) rememberedSetter, $composer, 48);
            } else {
                $composer.startReplaceGroup(557305416);
            }
            $composer.endGroup(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.screenAlignment, false);
            int boxKeyHash = $composer.compoundKeyHash;
            LocalMap boxLocals = $composer.currentLocalMap();
            UiModifier boxModifier = UiUtils.materialize($composer, fillMaxSize);
            NodeConstructor constructor = NodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, NodeSetters.setMeasurePolicy, boxPolicy);
            NodeUpdater.set($composer, NodeSetters.setLocals, boxLocals);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), boxKeyHash)) {
                NodeHelpers.updateKeyHash(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }
            NodeUpdater.set($composer, NodeSetters.setModifier, boxModifier);
            // The scrim fades in and out with tween(300) specs, and FadeContent receives onClose.
            EnterAnimation fadeIn = Transitions.fadeIn(UiHelpers.tween(300, null, 6), 2);
            ExitAnimation fadeOut = Transitions.fadeOut(UiHelpers.tween(300, null, 6), 2);
            ComposableBlock scrimContent = UiHelpers.composableLambda(194458940, new FadeContent(2, onClose), $composer);
            // The flag bits for visible in $dirty2 are forwarded as the first slot of both
            // animated-visibility calls.
            int visibleBits = $dirty2 & 0xe;
            androidx.compose.animation.a.c(visible, null, fadeIn, fadeOut, null, scrimContent, $composer, visibleBits | 0x30d80, 18);
            // The list enters with tween(350) and leaves with tween(300), so it arrives more
            // slowly than the scrim fades in.
            TweenAnim enterTween = UiHelpers.tween(350, null, 6);
            Object rememberedEnterOffset = $composer.rememberedValue();
            if (rememberedEnterOffset == markerEmpty) {
                // Two separate remembered OffsetLambda(9) instances feed the enter and exit
                // slides, and each is built once. SlideOffset's second argument is 0 for enter and
                // 1 for exit.
                rememberedEnterOffset = new OffsetLambda(9);
                $composer.updateRememberedValue(rememberedEnterOffset);
            }
            Function1 enterOffset = (Function1) rememberedEnterOffset;
            SlideOffset slideInOffset = new SlideOffset(enterOffset, 0);
            Object noneEnter = EnterAnimation.none;
            SlideSpec enterSlide = new SlideSpec(slideInOffset, enterTween);
            // Only the slide slot of each TransitionSet is filled; the other slots are null.
            TransitionSet enterSet = new TransitionSet(null, enterSlide, null, null, null, 61);
            EnterAnimation slideIn = new EnterAnimation(enterSet);
            TweenAnim exitTween = UiHelpers.tween(300, null, 6);
            Object rememberedExitOffset = $composer.rememberedValue();
            if (rememberedExitOffset == markerEmpty) {
                rememberedExitOffset = new OffsetLambda(9);
                $composer.updateRememberedValue(rememberedExitOffset);
            }
            Function1 exitOffset = (Function1) rememberedExitOffset;
            SlideOffset slideOutOffset = new SlideOffset(exitOffset, 1);
            Object noneExit = ExitAnimation.none;
            SlideSpec exitSlide = new SlideSpec(slideOutOffset, exitTween);
            TransitionSet exitSet = new TransitionSet(null, exitSlide, null, null, null, 61);
            ExitAnimation slideOut = new ExitAnimation(exitSet);
            AnchorAlignment listAlignment = Alignments.listAlignment;
            // The list is placed by listAlignment inside the full-size box and receives every
            // state holder, including showReminderDialog and expandedEras.
            androidx.compose.animation.a.c(visible, androidx.compose.foundation.layout.a.c(EmptyModifier.INSTANCE, listAlignment), slideIn, slideOut, null,
                    UiHelpers.composableLambda(-1283391579, new QuoteListContent(colors, launcher, eraGroups, viewModel, onClose, uiState, reminderState, quotesState, expandedEras, showReminderDialog), $composer), $composer, visibleBits | 0x30000,
                    16);
            // Closes the full-size box node.
            $composer.endGroup(true);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives visible, onClose, viewModel and $changed.
            endRestartGroup.block = new ScreenRestartLambda(visible, onClose, viewModel, $changed);
        }
    }
}
