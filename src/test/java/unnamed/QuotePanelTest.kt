/*
 * Drives the saved-quotes panel QuoteList end to end under Robolectric: quotes are saved through
 * the view model's repository, the panel is composed on a real activity, and taps go through
 * ComposeHost. settle() pumps the main looper up to 201 times, 10 ms apart, and fails with the
 * current lines if the condition never holds, so each check after an action waits rather than
 * assumes. The close callback counts its calls in closed, and pickFile answers the activity's
 * pending file request.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.kairos.app.data.QuoteEntity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuotePanelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * A var so a test can make a fresh view model and show() again to check what was persisted.
     */
    private var vm = QuoteViewModel(app)
    private var closed = 0
    private lateinit var host: ComposeHost

    private fun show() {
        host = ComposeHost.setContent(activity, object : (Any?, Any?) -> Any? {
            override fun invoke(a: Any?, b: Any?): Any? {
                QuoteScreensKt.QuoteList(true, object : () -> Any? { override fun invoke(): Any? = closed++ }, vm, a as UiComposer, 0)
                return Unit
            }
        })
        settle { true }
    }

    // Lets the database, the flows and recomposition catch up until the condition holds.
    private fun settle(done: () -> Boolean) {
        for (i in 0..200) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(10)
        }
        // The message carries the current lines to show what the screen held when waiting gave up.
        throw AssertionError("never settled: " + host.lines())
    }

    private fun until(line: String, present: Boolean = true) = settle { (line in host.lines()) == present }

    private fun save(vararg quotes: QuoteEntity) = quotes.forEach {
        runBlocking { vm.repository.save(it) }
        // The short pause keeps consecutive saved times apart, which the newest-first order relies
        // on.
        Thread.sleep(3)
    }

    private fun pickFile(uri: Uri) {
        // Answers the activity-for-result request the last tap started with RESULT_OK and the
        // file's uri, as a document picker would.
        val request = shadowOf(activity).nextStartedActivityForResult
        ComposeHost.onActivityResult(activity, request.requestCode, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun erasInOrderWithCountsAndCardsByAuthorCount() {
        // Newest saved comes first from the database: Roman, Persian, Greek; Marcus before Seneca.
        save(QuoteEntity(9005, "Wonder is the beginning.", "Plato", "Ancient Greek"),
            QuoteEntity(9001, "Begin at once to live.", "Seneca", "Ancient Roman"),
            QuoteEntity(9002, "Luck is preparation.", "Seneca", "Ancient Roman"),
            QuoteEntity(9003, "The wound is the place.", "Rumi", "Persian / Sufi"),
            QuoteEntity(9004, "Waste no more time.", "Marcus Aurelius", "Ancient Roman"))
        show()
        until("Ancient Roman")
        val lines = host.lines()
        val eras = lines.filter { it in QuoteScreensKt.eraLabels }
        assertEquals(listOf("Ancient Greek", "Ancient Roman", "Persian / Sufi"), eras)
        // The line after each era label is its count: 1 Greek, 3 Roman, 1 Persian.
        assertEquals(listOf("1", "3", "1"), eras.map { lines[lines.indexOf(it) + 1] })
        assertFalse("Seneca" in lines)
        host.tap("Ancient Roman")
        until("Seneca")
        val authors = host.lines().filter { it == "Seneca" || it == "Marcus Aurelius" || it == "Rumi" }
        // Seneca's two cards precede Marcus Aurelius's one although Marcus was saved last, so
        // cards go by quote count per author.
        assertEquals(listOf("Seneca", "Seneca", "Marcus Aurelius"), authors)
        host.doubleTap("Waste no more time.")
        // Double-tapping a card unsaves it, removing Marcus's only card.
        until("Marcus Aurelius", false)
        host.longPress("Begin at once", 0)
        assertEquals("Begin at once to live. \u2014 Seneca", shadowOf(app).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
        host.tap("Begin at once")
        // Tapping a card opens that quote in pendingQuote and closes the panel once.
        settle { (vm.pendingQuote.value as QuoteEntity?)?.id == 9001 }
        assertEquals(1, closed)
        host.tap("Ancient Roman")
        until("Seneca", false)
        host.tap("Close")
        assertEquals(2, closed)
    }

    @Test
    fun emptyStateThenBackupAndRestoreRoundTrip() {
        show()
        until("Double-tap a quote to keep it here.")
        save(QuoteEntity(9001, "Begin at once to live.", "Seneca", "Ancient Roman"),
            QuoteEntity(9005, "Wonder is the beginning.", "Plato", "Ancient Greek"))
        until("Ancient Greek")
        val file = File(app.filesDir, "kairos-backup.json")
        host.tap("Back up")
        pickFile(Uri.fromFile(file))
        // Both saved quotes go into the chosen file and the toast reports the count.
        settle { ShadowToast.getTextOfLatestToast() == "Backed up 2 quotes" }
        assertEquals("Backed up 2 quotes", ShadowToast.getTextOfLatestToast())
        runBlocking { vm.repository.unsave(9001); vm.repository.unsave(9005) }
        // With nothing saved, the empty state offers restore instead.
        until("Restore from a backup")
        host.tap("Restore from a backup")
        pickFile(Uri.fromFile(file))
        until("Ancient Greek")
        until("Ancient Roman")
    }

    @Test
    fun themeCyclesAndPersistsAndReminderDialogSavesOrCancels() {
        show()
        until("Theme: System")
        host.tap("Theme: System")
        until("Theme: Light")
        vm = QuoteViewModel(app)
        show()
        // The Light choice survives a new view model.
        until("Theme: Light")
        host.tap("Daily quote: off")
        until("Reminder: off")
        host.tap("Reminder: off")
        until("Reminder: on")
        host.tap("Hour: 20")
        // Each tap on the hour moves it on by one, 20 to 21.
        until("Hour: 21")
        host.tap("Save")
        until("Daily quote: 21:00")
        assertFalse("Save" in host.lines())
        host.tap("Daily quote: 21:00")
        until("Hour: 21")
        host.tap("Minute: 00")
        until("Minute: 05")
        host.tap("Cancel")
        // Cancel drops the minute change, so the label stays at 21:00.
        until("Cancel", false)
        assertTrue("Daily quote: 21:00" in host.lines())
    }
}
