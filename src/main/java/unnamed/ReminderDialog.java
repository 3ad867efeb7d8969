/*
 * Shows a reminder editor as a column of clickable texts. It edits a remembered copy of the
 * settings and hands the result to onSet only on Save.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/** The daily-reminder dialog: on/off, hour and minute (a tap steps each), Save and Cancel. */
public final class ReminderDialog {
    public static final void show(ReminderSettings settings, Function0 onDismiss, Function3 onSet, UiComposer $composer, int $changed) {
        // The edit state is created from settings on first composition only, so later calls with
        // different settings keep the edited copy.
        Object rememberedEdit = $composer.rememberedValue();
        if (rememberedEdit == ComposerMarkers.EMPTY) {
            rememberedEdit = Helpers.mutableStateOf(settings, EqualityPolicy.structural);
            $composer.updateRememberedValue(rememberedEdit);
        }
        MutableState edit = (MutableState) rememberedEdit;
        ReminderSettings s = (ReminderSettings) edit.getValue();
        TypeStyle body = ((ThemeTypography) $composer.consume(TypographyLocals.localTypography)).body;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        UiModifier dialogModifier = androidx.compose.foundation.layout.a.e(modifier, 24.0F);
        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.columnAlignment, $composer, 0);
        int columnKeyHash = $composer.compoundKeyHash;
        LocalMap columnLocals = $composer.currentLocalMap();
        UiModifier columnModifier = UiUtils.materialize($composer, dialogModifier);
        $composer.startReusableNode();
        if ($composer.inserting) {
            $composer.createNode(NodeSetters.constructor);
        } else {
            $composer.useNode();
        }
        NodeUpdater.set($composer, NodeSetters.setMeasurePolicy, columnPolicy);
        NodeUpdater.set($composer, NodeSetters.setLocals, columnLocals);
        if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
            NodeHelpers.updateKeyHash(columnKeyHash, $composer, columnKeyHash, NodeSetters.setCompositeKeyHash);
        }
        NodeUpdater.set($composer, NodeSetters.setModifier, columnModifier);
        // Labels and actions are parallel arrays paired by index in the loop below, so their order
        // must stay the same.
        String[] labels = {"Reminder: " + (s.getEnabled() ? "on" : "off"), "Hour: " + s.getHour(),
                String.format(Locale.ROOT, "Minute: %02d", s.getMinute()), "Save", "Cancel"};
        // Each step builds a new settings object from s, this composition's snapshot: the hour
        // steps by one with 23 wrapping to 0, and the minute steps by five, so 58 becomes (58 + 5)
        // % 60 = 3.
        Function0[] actions = {
                () -> set(edit, new ReminderSettings(s.getHour(), s.getMinute(), !s.getEnabled())),
                () -> set(edit, new ReminderSettings((s.getHour() + 1) % 24, s.getMinute(), s.getEnabled())),
                () -> set(edit, new ReminderSettings(s.getHour(), (s.getMinute() + 5) % 60, s.getEnabled())),
                () -> {
                    // Save reports the edited values and then dismisses; Cancel, the last action,
                    // dismisses without calling onSet.
                    onSet.invoke(s.getEnabled(), s.getHour(), s.getMinute());
                    return onDismiss.invoke();
                },
                onDismiss};
        for (int i = 0; i < labels.length; i++) {
            TextComposable.text(labels[i], androidx.compose.foundation.a.d(modifier, false, actions[i], 7), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, body, $composer, 0, 65532);
        }
        // Closes the column node started above.
        $composer.endGroup(true);
    }

    /**
     * Returns Unit so each step fits a Function0.
     */
    private static Object set(MutableState edit, ReminderSettings value) {
        edit.setValue(value);
        return Unit.INSTANCE;
    }
}
