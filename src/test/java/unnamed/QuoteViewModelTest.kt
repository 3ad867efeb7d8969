/*
 * Exercises QuoteViewModel against Robolectric's application: preference-backed settings, feed
 * loading with retries, backup and restore through uris and toasts, word lemmatizing, alarm
 * scheduling, and the daily quote shared by the widget and the reminder notification. Every model
 * made through viewModel() is kept in models and cleared after each test. waitUntil pumps the main
 * looper and advances its clock 100 ms per round, up to 300 rounds, failing with the latest toast
 * so a stuck wait shows what the app last reported. Some tests wrap the repository's real dao in a
 * delegating QuoteDao to count or alter single calls.
 */
package unnamed

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.kairos.app.ReminderReceiver
import com.kairos.app.data.QuoteEntity
import com.kairos.app.widget.KairosWidget
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuoteViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same file the view model reads, so tests seed or clear settings directly.
     */
    private val prefs = app.getSharedPreferences("kairos_prefs", Context.MODE_PRIVATE)
    private val models = ArrayList<QuoteViewModel>()

    private fun viewModel() = QuoteViewModel(app).also { models += it }

    private fun waitUntil(what: String, done: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(10)
            // Advancing the looper clock lets delayed main-thread work run within the wait.
            shadowOf(app.mainLooper).idleFor(Duration.ofMillis(100))
        }
        fail("timed out waiting for $what; last toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    @After fun clear() = models.forEach { it.clear() }

    @Test fun startReadsStoredPrefsOrDefaults() {
        prefs.edit().putString("theme_choice", "DARK").putBoolean("reminder_enabled", true).putInt("reminder_hour", 7)
            .putInt("reminder_minute", 30).putBoolean("hint_tapped_name", true).putInt("hint_quotes_seen", 5).commit()
        var vm = viewModel()
        assertEquals(ThemeChoice.DARK, vm.themeState.value)
        assertEquals(ReminderSettings(7, 30, true), vm.reminderState.value)
        val hints = vm.hintState.value as HintProgress
        assertEquals(listOf(5, true, false), listOf(hints.quotesSeen, hints.tappedName, hints.heldWord))
        // Start is expected to store last_opened_day, checked only against a lower bound.
        assertTrue(prefs.getLong("last_opened_day", -1) > 19000)

        prefs.edit().putString("theme_choice", "SEPIA").commit()
        // An unknown theme name falls back to SYSTEM.
        assertEquals(ThemeChoice.SYSTEM, viewModel().themeState.value)

        prefs.edit().clear().commit()
        vm = viewModel()
        assertEquals(ThemeChoice.SYSTEM, vm.themeState.value)
        assertEquals(ReminderSettings(20, 0, false), vm.reminderState.value)
        val none = vm.hintState.value as HintProgress
        assertEquals(listOf(0, false, false), listOf(none.quotesSeen, none.tappedName, none.heldWord))
    }

    @Test fun loadingRetriesUntilQuotesComeAndMergesById() {
        var vm = viewModel()
        val real = vm.repository.dao
        var fetches = 0
        // Waits for the database to hold its 16 seeded quotes before the dao is wrapped.
        runBlocking { while (real.countQuotes() < 16) Thread.sleep(10) }
        vm.repository.dao = object : QuoteDao by real {
            // The first two daily fetches come back empty, which should make loading retry.
            override suspend fun quotesForDay(n: Int) = if (++fetches <= 2) emptyList() else real.quotesForDay(n)
        }
        waitUntil("the seeded quotes") { vm.isLoading.value == false && vm.feed.size == 16 }
        // The 4 counts the two empty answers and the real fetches that follow until all 16 quotes
        // are in the feed.
        assertEquals(4, fetches)

        vm = viewModel()
        // Pre-adding id 1 checks the merge by id: the feed reaches 16 distinct ids and keeps this
        // entry first instead of a duplicate.
        vm.feed.add(QuoteEntity(1, "already listed", "Socrates", "Ancient Greek"))
        waitUntil("the second batch") { vm.isLoading.value == false && vm.feed.size > 1 }
        assertEquals(16, vm.feed.size)
        assertEquals(16, vm.feed.map { it.id }.toSet().size)
        assertEquals("already listed", vm.feed[0].quote)
        vm.openQuote(3)
        waitUntil("the opened quote") { (vm.pendingQuote.value as QuoteEntity?)?.id == 3 }
    }

    private fun backup(name: String, json: String) = Uri.fromFile(File(app.filesDir, name).apply { writeText(json) })

    private fun restore(vm: QuoteViewModel, uri: Uri, message: String) {
        vm.restoreFrom(uri)
        waitUntil(message) { ShadowToast.getTextOfLatestToast() == message }
    }

    @Test fun restoreBackupReportsAndCorrectsEras() {
        val vm = viewModel()
        val two = """[{"id":9001,"quote":"Luck is preparation.","author":"Seneca","era":"Medieval"},
            {"id":9002,"quote":"Know thyself.","author":"Socrates","era":"Ancient Greek"},{"id":9009,"quote":" ","author":"x","era":""}]"""
        // The third entry, with a blank quote and era, is not counted, so two are restored.
        restore(vm, backup("two.json", two), "Restored 2 quotes")
        waitUntil("the saved ids") { vm.savedIds.value == setOf(9001, 9002) }
        // Seneca's era Medieval is expected to be corrected to Ancient Roman.
        assertEquals("Ancient Roman", (vm.quotesFlow.value as List<*>).map { it as QuoteEntity }.first { it.id == 9001 }.era)

        val three = two.replace("[", """[{"id":9003,"quote":"Be here.","author":"Rumi","era":"Persian / Sufi"},""")
        // Only the new Rumi entry is added; the other two were saved already.
        restore(vm, backup("three.json", three), "Added 1; 2 were already saved")
        waitUntil("the third id") { (vm.savedIds.value as Set<*>).size == 3 }
        val out = ByteArrayOutputStream()
        // Routes the backup uri to an in-memory stream so the written JSON can be restored below.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("content://backup/out"), out)
        vm.backupTo(Uri.parse("content://backup/out"))
        waitUntil("the backup") { ShadowToast.getTextOfLatestToast() == "Backed up 3 quotes" }
        restore(vm, backup("out.json", out.toString()), "Everything in that backup was already saved")
        // An empty array gets the same message as unreadable text.
        restore(vm, backup("empty.json", "[]"), "Could not read that backup file")
        // The reset matters because waitUntil compares the latest toast text, and an identical
        // leftover would match at once.
        ShadowToast.reset()
        restore(vm, backup("bad.json", "not json"), "Could not read that backup file")

        ShadowToast.reset()
        val real = vm.repository.dao
        var saves = 0
        lateinit var job: Job
        vm.repository.dao = object : QuoteDao by real { override suspend fun saveQuote(quote: QuoteEntity, savedAt: Long) { saves++; job.cancel() } }
        runBlocking {
            // Replacing 900 with 800 gives ids 8001, 8002, 8003 and 8009, none saved yet, so
            // restore reaches saveQuote, where the job is cancelled.
            job = launch { restoreBackup(app, vm.repository, MutableStateFlow(emptySet()), backup("four.json", three.replace("900", "800"))) }
            job.join()
        }
        assertEquals(1, saves)
        // The cancel stops the restore after its first save and before any toast.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test fun lemmatizeFindsBaseForms() {
        val cases = mapOf(
            "wisdom" to "wisdom", "thought" to "think", "stories" to "story", "wishes" to "wish", "changes" to "change",
            "friends" to "friend", "hoped" to "hope", "learned" to "learn", "making" to "make", "seeking" to "seek",
            "\u201cVirtue,\u201d" to "virtue", "(courage!)" to "courage", "Lives." to "life",
            "by" to null, "\"to\"" to null, "glass" to null, "xyzzy" to null)
        // Cases cover stripped quotes, commas and brackets, case folding, plural and tense
        // endings, irregular forms like thought and lives, and null for by, to, glass and xyzzy.
        for ((word, base) in cases) assertEquals(word, base, QuoteViewModel.lemmatize(word))
    }

    @Test fun settingsAreStoredReadBackAndReminderScheduledOnce() {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val vm = viewModel()
        vm.setReminder(true, 7, 45)
        // The second call replaces the first, leaving one daily alarm, checked below.
        vm.setReminder(true, 6, 15)
        vm.markHintTappedName()
        repeat(2) { vm.markSeen(QuoteEntity(it + 1, "q", "a", "e")) }
        val next = viewModel()
        assertEquals(ReminderSettings(6, 15, true), next.reminderState.value)
        val hints = next.hintState.value as HintProgress
        assertEquals(listOf(2, true, false), listOf(hints.quotesSeen, hints.tappedName, hints.heldWord))
        assertEquals(1, alarms.scheduledAlarms.size)
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.scheduledAlarms[0].interval)
        vm.setReminder(false, 6, 15)
        assertEquals(ReminderSettings(6, 15, false), viewModel().reminderState.value)
        // Turning the reminder off leaves no alarm scheduled.
        assertEquals(0, alarms.scheduledAlarms.size)
    }

    @Test fun widgetAndReminderShowTheSameQuoteOfTheDay() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val vm = viewModel()
        waitUntil("the seed") { vm.feed.isNotEmpty() }
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(KairosWidget::class.java, android.R.layout.simple_list_item_1)
        val text = { (widgets.getViewFor(id) as TextView).text.toString() }
        waitUntil("the widget") { text().contains(" \u2014 ") }

        // The model's start marked today as opened, so the reminder is expected to post nothing.
        ReminderReceiver().onReceive(app, Intent())
        ShadowLooper.idleMainLooper()
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        assertEquals(0, notifications.size())

        // Setting the last open to day 0 makes the reminder post a notification.
        prefs.edit().putLong("last_opened_day", 0).commit()
        ReminderReceiver().onReceive(app, Intent())
        waitUntil("the notification") { notifications.size() == 1 }
        assertEquals(text(), notifications.allNotifications[0].extras.getString(Notification.EXTRA_TEXT))
        // Its text matches the widget's, and the quote before the dash matches what
        // DailyQuoteCoroutine returns for the same dao.
        assertEquals(runBlocking { DailyQuoteCoroutine(app, vm.repository.dao).invoke() as QuoteEntity }.quote, text().substringBefore(" \u2014 "))
    }
}
