/*
 * Android view model that loads the theme, reminder and hint-progress settings from the
 * "kairos_prefs" preferences into state flows, and exposes the quote list as a state flow over the
 * "quotes" and "user_history" tables. Each setter writes the preference first and then updates the
 * matching flow, so the flows mirror what is stored. Database and file work (save, unsave, mark
 * seen, open, backup, restore) runs as coroutines in the view model's scope, so those methods
 * return before the work finishes. The constructor also records today's day number, refreshes
 * widgets and starts a load. lemmatize is a static helper that maps a word to a dictionary base
 * form.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.kairos.app.ReminderReceiver;
import com.kairos.app.data.QuoteDatabase;
import com.kairos.app.data.QuoteDatabase_Impl;
import com.kairos.app.data.QuoteEntity;
import com.kairos.app.widget.KairosWidget;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

public final class QuoteViewModel extends ApplicationViewModel {
    /**
     * Derived from quotesFlow through MappedFlow and started eagerly, so it holds an empty set
     * until the first list arrives.
     */
    public final StateFlow<Object> savedIds;
    public final MutableStateFlow<Object> hintState;
    /**
     * Refers to the same flow object as hintState; themeStateFlow, reminderStateFlow and
     * pendingQuoteFlow are paired with their fields the same way.
     */
    public final MutableStateFlow<Object> hintStateFlow;
    public final QuoteFeed feed = new QuoteFeed();
    /**
     * startLoading returns early while this is true.
     */
    public final MutableStateFlow<Object> isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<Object> themeState;
    public final MutableStateFlow<Object> themeStateFlow;
    public final MutableStateFlow<Object> reminderState;
    public final MutableStateFlow<Object> reminderStateFlow;
    public final QuoteRepository repository;
    public final StateFlow<Object> quotesFlow;
    /**
     * null means no quote is pending; clearPendingQuote resets it to null.
     */
    public final MutableStateFlow<Object> pendingQuote;
    public final MutableStateFlow<Object> pendingQuoteFlow;

    public QuoteViewModel(Application application) {
        super(application);
        Context themeContext = application.getApplicationContext();
        // A missing key yields null, which leaves the SYSTEM default in place.
        String themeName = themeContext.getSharedPreferences("kairos_prefs", 0).getString("theme_choice", null);
        ThemeChoice themeChoice = ThemeChoice.SYSTEM;
        if (themeName != null) {
            // Unknown stored values fall back to the system theme
            Object parsed;
            try {
                parsed = ThemeChoice.valueOf(themeName);
            } catch (Throwable e) {
                parsed = new Result.Failure(e);
            }
            // valueOf is case-sensitive, so any stored name that does not exactly match a constant
            // fails here and keeps SYSTEM.
            if (!(parsed instanceof Result.Failure)) {
                themeChoice = (ThemeChoice) parsed;
            }
        }
        themeState = StateFlowKt.MutableStateFlow(themeChoice);
        this.themeStateFlow = themeState;
        Context reminderContext = application.getApplicationContext();
        SharedPreferences reminderPrefs = reminderContext.getSharedPreferences("kairos_prefs", 0);
        boolean reminderEnabled = reminderPrefs.getBoolean("reminder_enabled", false);
        // Without stored values the reminder is off and set for 20:00.
        int reminderHour = reminderPrefs.getInt("reminder_hour", 20);
        int reminderMinute = reminderPrefs.getInt("reminder_minute", 0);
        reminderState = StateFlowKt.MutableStateFlow(new ReminderSettings(reminderHour, reminderMinute, reminderEnabled));
        reminderStateFlow = reminderState;
        QuoteDatabase database = QuoteDatabase.Companion.getDatabase(application, ViewModelScopes.viewModelScope(this));
        Context repositoryContext = application.getApplicationContext();
        QuoteDao dao = database.quoteDao();
        // The context and dao are assigned straight after construction, before the repository is
        // stored or used.
        QuoteRepository quoteRepository = new QuoteRepository();
        quoteRepository.context = repositoryContext;
        quoteRepository.dao = dao;
        this.repository = quoteRepository;
        // The dao is cast to its implementation to reach the database the query flow is built on.
        QueryFlow quotesQuery = RoomFlows.createFlow((QuoteDatabase_Impl) ((QuoteDaoImpl) dao).database, new String[]{"quotes", "user_history"}, new QueryCallable(5));
        CloseableScope scope = ViewModelScopes.viewModelScope(this);
        EmptyList initialQuotes = EmptyList.INSTANCE;
        // Eager sharing starts collecting at once, so quotesFlow is filled even before any
        // collector subscribes. It holds an empty list until the first query result.
        SharingStarted startPolicy = SharingStarted.Companion.getEagerly();
        this.quotesFlow = FlowKt.stateIn(quotesQuery, scope, startPolicy, initialQuotes);
        savedIds = FlowKt.stateIn(new MappedFlow(1, this.quotesFlow), ViewModelScopes.viewModelScope(this), startPolicy, EmptySet.INSTANCE);
        LayoutUtils.launch(ViewModelScopes.viewModelScope(this), null, null, new ToggleAction(application, null, 4), 3);
        // Runs after the flows exist, so the load can rely on them.
        startLoading();
        Context prefsContext = application.getApplicationContext();
        SharedPreferences.Editor editor = prefsContext.getSharedPreferences("kairos_prefs", 0).edit();
        // Store the start of today as a day number
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Epoch milliseconds are divided by 86,400,000, the number of milliseconds in a day.
        // Because the midnight is local, a zone ahead of UTC gets the previous UTC day number, yet
        // every open within the same local day stores the same value.
        editor.putLong("last_opened_day", today.getTimeInMillis() / 86400000L).apply();
        int widgetMarker = KairosWidget.marker;
        Context widgetContext = application.getApplicationContext();
        // Refreshes the home-screen widgets so they match the current state.
        CommonUtils.refreshWidgets(widgetContext);
        Context hintContext = application.getApplicationContext();
        SharedPreferences hintPrefs = hintContext.getSharedPreferences("kairos_prefs", 0);
        boolean tappedName = hintPrefs.getBoolean("hint_tapped_name", false);
        boolean heldWord = hintPrefs.getBoolean("hint_held_word", false);
        // With no stored values, both hint flags start false and the seen count starts at 0.
        int quotesSeen = hintPrefs.getInt("hint_quotes_seen", 0);
        hintState = StateFlowKt.MutableStateFlow(new HintProgress(quotesSeen, tappedName, heldWord));
        hintStateFlow = hintState;
        pendingQuote = StateFlowKt.MutableStateFlow(null);
        this.pendingQuoteFlow = pendingQuote;
    }

    /**
     * Trims whitespace, strips the listed punctuation from both ends and lowercases with
     * Locale.ROOT. It returns null for words shorter than 3 characters, then tries a direct
     * dictionary lookup and after that suffix-stripped candidates. The first hit wins and null
     * means nothing matched.
     */
    public static final String lemmatize(String text) {
        Map dictionary = WordDictionary.lemmas;
        String trimmed = StringsKt.trim(text).toString();
        // Codes 8220 and 8221 are the curly double quotation marks and 8212 is the em dash; all 14
        // entries are checked.
        char[] punctuation = {'\"', (char) 8220, (char) 8221, '\'', '.', ',', ';', ':', '!', '?', '(', ')', (char) 8212, '-'};
        int length = trimmed.length();
        boolean fromEnd = false;
        int end = length - 1;
        int start = 0;
        // Strip leading and trailing punctuation
        while (start <= end) {
            // There are two phases: start advances past punctuation until the first other
            // character, then the scan switches to trimming from the end. For example, “Hope,”
            // loses “ at the front, then ” and the comma at the back, giving "hope". An
            // all-punctuation input pushes start past end and yields an empty word.
            char ch = trimmed.charAt(!fromEnd ? start : end);
            int index = 0;
            while (index < 14 && ch != punctuation[index]) {
                index++;
            }
            // An index of 14 means no entry matched.
            boolean isPunctuation = index < 14;
            if (fromEnd) {
                if (!isPunctuation) {
                    break;
                }
                end--;
            } else if (isPunctuation) {
                start++;
            } else {
                fromEnd = true;
            }
        }
        String word = trimmed.subSequence(start, end + 1).toString().toLowerCase(Locale.ROOT);
        // Short words such as "an" are rejected before any lookup.
        if (word.length() < 3) {
            return null;
        }
        String direct = (String) WordDictionary.lemmas.get(word);
        if (direct != null) {
            return direct;
        }
        // Try base forms for common inflection suffixes
        List candidates = CollectionsKt.createListBuilder();
        // "stories" yields "story". "ties" is too short for this branch and for the "es" branch,
        // so it falls through to the plain "s" rule and yields "tie".
        if (word.endsWith("ies") && word.length() > 4) {
            candidates.add(StringsKt.dropLast(word, 3).concat("y"));
        } else if (word.endsWith("es") && word.length() > 4) {
            candidates.add(StringsKt.dropLast(word, 2));
            candidates.add(StringsKt.dropLast(word, 1));
        } else if (word.endsWith("s") && !word.endsWith("ss")) {
            candidates.add(StringsKt.dropLast(word, 1));
        }
        // This check is separate from the plural checks, so "walked" adds "walk" and then "walke".
        if (word.endsWith("ed") && word.length() > 4) {
            candidates.add(StringsKt.dropLast(word, 2));
            candidates.add(StringsKt.dropLast(word, 1));
        }
        // "making" adds "mak" and then "make", so the dictionary decides which one exists.
        if (word.endsWith("ing") && word.length() > 5) {
            candidates.add(StringsKt.dropLast(word, 3));
            candidates.add(StringsKt.dropLast(word, 3).concat("e"));
        }
        // Candidates are looked up in the order they were added.
        ListIterator iterator = CollectionsKt.build(candidates).listIterator(0);
        while (true) {
            ListIterator candidateIterator = iterator;
            if (!candidateIterator.hasNext()) {
                return null;
            }
            String candidate = (String) candidateIterator.next();
            String lemma = (String) WordDictionary.lemmas.get(candidate);
            if (lemma != null) {
                return lemma;
            }
        }
    }

    /**
     * Returns at once; the save runs in a coroutine in the view model's scope.
     */
    public final void saveQuote(QuoteEntity quoteEntity) {
        LayoutUtils.launch(ViewModelScopes.viewModelScope(this), null, null, new SaveQuoteSuspend(this, quoteEntity, null, 18), 3);
    }

    public final void unsaveQuote(QuoteEntity quoteEntity) {
        LayoutUtils.launch(ViewModelScopes.viewModelScope(this), null, null, new SaveQuoteSuspend(this, quoteEntity, null, 19), 3);
    }

    /**
     * Besides the database coroutine, the hint count rises by one. The new count is computed from
     * the flow's current value, not from the stored preference, and written to both.
     */
    public final void markSeen(QuoteEntity quoteEntity) {
        LayoutUtils.launch(ViewModelScopes.viewModelScope(this), null, null, new SaveQuoteSuspend(this, quoteEntity, null, 20), 3);
        HintProgress hints = (HintProgress) hintState.getValue();
        prefs().edit().putInt("hint_quotes_seen", hints.quotesSeen + 1).apply();
        hintState.setValue(new HintProgress(hints.quotesSeen + 1, hints.tappedName, hints.heldWord));
    }

    /**
     * The other hint fields are carried over from the current state.
     */
    public final void markHintTappedName() {
        HintProgress hints = (HintProgress) hintState.getValue();
        prefs().edit().putBoolean("hint_tapped_name", true).apply();
        hintState.setValue(new HintProgress(hints.quotesSeen, true, hints.heldWord));
    }

    public final void markHintHeldWord() {
        HintProgress hints = (HintProgress) hintState.getValue();
        prefs().edit().putBoolean("hint_held_word", true).apply();
        hintState.setValue(new HintProgress(hints.quotesSeen, hints.tappedName, true));
    }

    public final void setTheme(ThemeChoice themeChoice) {
        // The stored name() is what the constructor reads back with valueOf.
        prefs().edit().putString("theme_choice", themeChoice.name()).apply();
        themeState.setValue(themeChoice);
    }

    /**
     * Persists the settings, publishes them, then passes the same values to
     * ReminderReceiver.schedule, including when the reminder is turned off.
     */
    public final void setReminder(boolean enabled, int hour, int minute) {
        prefs().edit().putBoolean("reminder_enabled", enabled).putInt("reminder_hour", hour).putInt("reminder_minute", minute).apply();
        reminderState.setValue(new ReminderSettings(hour, minute, enabled));
        ReminderReceiver.schedule(getApplication(), enabled, hour, minute);
    }

    public final void openQuote(int id) {
        // The id is handed to the refresh coroutine; this method returns immediately.
        LayoutUtils.launch(ViewModelScopes.viewModelScope(this), null, null, new QuoteRefreshCoroutine(this, id), 3);
    }

    public final void clearPendingQuote() {
        pendingQuote.setValue(null);
    }

    public final void shareQuote(QuoteEntity quoteEntity) {
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an activity. The text is the quote, an em dash, then the
        // author.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Intent.EXTRA_TEXT, quoteEntity.getQuote() + " \u2014 " + quoteEntity.getAuthor());
        getApplication().startActivity(send);
    }

    public final void backupTo(Uri uri) {
        // The export to the given uri runs in a coroutine, as does the restore below.
        LayoutUtils.launch(ViewModelScopes.viewModelScope(this), null, null, new SaveQuoteSuspend(this, uri, null, 21), 3);
    }

    public final void restoreFrom(Uri uri) {
        LayoutUtils.launch(ViewModelScopes.viewModelScope(this), null, null, new SaveQuoteSuspend(this, uri, null, 22), 3);
    }

    private SharedPreferences prefs() {
        // MODE_PRIVATE is 0, so this opens the same preferences file that the constructor reads.
        return getApplication().getSharedPreferences("kairos_prefs", Context.MODE_PRIVATE);
    }

    public final void startLoading() {
        // Skip if a load is already running
        if (((Boolean) isLoading.getValue()).booleanValue()) {
            return;
        }
        // Launches the refresh coroutine and then a second background task; both run in the view
        // model's scope.
        LayoutUtils.launch(ViewModelScopes.viewModelScope(this), null, null, new QuoteRefreshCoroutine(this), 3);
        LayoutUtils.launch(ViewModelScopes.viewModelScope(this), null, null, new ToggleAction(this, null, 5), 3);
    }
}
