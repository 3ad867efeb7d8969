/*
 * Renders the saved-quotes panel inside one column node: a Close text, then either the backup and
 * restore card when there are no era groups or one expandable section per era with quote cards
 * under the open ones, and last the header showing theme and reminder. Clicks change shared state
 * rather than local fields: the section toggle replaces the expandedEras set, the header's
 * reminder action sets showReminderDialog, and quote actions call the view model. Each
 * startReusableNode and startReplaceGroup here is paired with an endGroup, so a new branch needs a
 * matching close.
 */
package unnamed;

import com.kairos.app.data.QuoteEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The saved-quotes panel: Close, the empty state or the eras (with their cards while expanded), the header. */
public final class QuoteListContent implements Function3 {
    /**
     * The restore picker, launched by both the empty-state card and the header with the JSON MIME
     * type as its only input.
     */
    public final ResultLauncher launcher;
    public final List eraGroups;
    public final QuoteViewModel viewModel;
    public final Function0 onClose;
    public final MutableState themeState, reminderState, expandedEras, showReminderDialog;

    public QuoteListContent(Palette colors, ResultLauncher launcher, List eraGroups, QuoteViewModel viewModel, Function0 onClose, MutableState themeState,
            MutableState reminderState, MutableState quotesState, MutableState expandedEras, MutableState showReminderDialog) {
        this.launcher = launcher;
        this.eraGroups = eraGroups;
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.themeState = themeState;
        this.reminderState = reminderState;
        this.expandedEras = expandedEras;
        this.showReminderDialog = showReminderDialog;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        UiComposer $composer = (UiComposer) composerObj;
        // A cancelled pick delivers null and does nothing; otherwise the chosen Uri goes to
        // backupTo. The header launches this picker with kairos-backup.json as the suggested name.
        ResultLauncher backupLauncher = ComposeEffects.rememberLauncher(new ResultContract(1), (Function1) uri -> {
            if (uri != null) {
                viewModel.backupTo((android.net.Uri) uri);
            }
            return Unit.INSTANCE;
        }, $composer, 0);
        Function0 onRestore = () -> {
            launcher.launch(new String[]{"application/json"});
            return Unit.INSTANCE;
        };
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        UiModifier panelModifier = androidx.compose.foundation.layout.b.b(modifier, 1.0F);
        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.columnAlignment, $composer, 0);
        int columnKeyHash = $composer.compoundKeyHash;
        LocalMap columnLocals = $composer.currentLocalMap();
        UiModifier columnModifier = UiUtils.materialize($composer, panelModifier);
        // Opens the column node, which is created on first composition and reused afterwards, then
        // given its policy, locals, key hash and modifier; the endGroup(true) at the end closes
        // it.
        $composer.startReusableNode();
        if ($composer.inserting) {
            $composer.createNode(NodeSetters.constructor);
        } else {
            $composer.useNode();
        }
        NodeUpdater.set($composer, NodeSetters.setMeasurePolicy, columnPolicy);
        NodeUpdater.set($composer, NodeSetters.setLocals, columnLocals);
        // The key hash is written only on insert or when it differs from the remembered one, so an
        // unchanged recomposition skips the update.
        if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
            NodeHelpers.updateKeyHash(columnKeyHash, $composer, columnKeyHash, NodeSetters.setCompositeKeyHash);
        }
        NodeUpdater.set($composer, NodeSetters.setModifier, columnModifier);
        TypeStyle body = ((ThemeTypography) $composer.consume(TypographyLocals.localTypography)).body;
        TextComposable.text("Close", androidx.compose.foundation.a.d(modifier, false, onClose, 7), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, body, $composer, 6, 65532);
        if (eraGroups.isEmpty()) {
            // The two branches use different group keys, so a switch between the empty and the
            // non-empty state is not treated as the same group; the endGroup after the branch
            // closes either one.
            $composer.startReplaceGroup(-2018573371);
            QuoteScreensKt.BackupRestoreCard(onRestore, $composer, 0);
        } else {
            $composer.startReplaceGroup(-2018573372);
            Set expanded = (Set) expandedEras.getValue();
            for (Object item : eraGroups) {
                EraGroup group = (EraGroup) item;
                String era = group.era;
                // Keyed by the era's hash so each era keeps its own group if the list order
                // changes; a null era hashes as the string null.
                $composer.startReplaceGroup(String.valueOf(era).hashCode());
                boolean open = expanded.contains(era);
                QuoteScreensKt.ExpandableSection(era, group.quotes.size(), open, () -> {
                    // Reads the set at click time, not the snapshot taken above, and writes a new
                    // set: toggling Medieval on {Medieval} gives {}, and toggling Modern gives
                    // {Medieval, Modern}.
                    LinkedHashSet eras = new LinkedHashSet((Set) expandedEras.getValue());
                    if (!eras.remove(era)) {
                        eras.add(era);
                    }
                    expandedEras.setValue(eras);
                    return Unit.INSTANCE;
                }, $composer, 0);
                if (open) {
                    for (Object element : group.quotes) {
                        QuoteEntity quote = (QuoteEntity) element;
                        QuoteScreensKt.QuoteItem(quote, () -> {
                            // Opening a quote also closes the panel, and the lambda returns
                            // onClose's result.
                            viewModel.openQuote(quote.getId());
                            return onClose.invoke();
                        }, () -> {
                            viewModel.unsaveQuote(quote);
                            return Unit.INSTANCE;
                        }, () -> {
                            viewModel.shareQuote(quote);
                            return Unit.INSTANCE;
                        }, $composer, 0);
                    }
                }
                $composer.endGroup(false);
            }
        }
        $composer.endGroup(false);
        ThemeChoice theme = (ThemeChoice) themeState.getValue();
        String themeName = theme.name();
        ReminderSettings reminder = (ReminderSettings) reminderState.getValue();
        // Shows an enabled time as a two-digit hour and minute, e.g. hour 7 and minute 5 give
        // 07:05; Locale.ROOT keeps the digits ASCII.
        String reminderLabel = reminder.getEnabled() ? String.format(Locale.ROOT, "%02d:%02d", reminder.getHour(), reminder.getMinute()) : "off";
        ThemeChoice[] choices = ThemeChoice.values();
        // Title-cases the enum name, e.g. ABC becomes Abc.
        QuoteScreensKt.DailyQuoteHeader(themeName.charAt(0) + themeName.substring(1).toLowerCase(Locale.ROOT), reminderLabel,
                () -> {
                    backupLauncher.launch("kairos-backup.json");
                    return Unit.INSTANCE;
                }, onRestore, () -> {
                    // Cycles themes in declaration order and wraps the last back to the first:
                    // with three constants, ordinal 2 gives (2 + 1) % 3 = 0.
                    viewModel.setTheme(choices[(theme.ordinal() + 1) % choices.length]);
                    return Unit.INSTANCE;
                }, () -> {
                    showReminderDialog.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, $composer, 0);
        $composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
