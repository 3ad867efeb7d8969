/*
 * Renders one quote page through QuoteItemRenderer on a Robolectric activity with a real
 * QuoteViewModel, then checks the visible lines and icons after taps, long presses and double
 * taps. page() composes the item for one feed index under the light palette, feeding it the view
 * model's saved ids and hint state as Compose state, and settle() pumps the main looper until
 * changes reach the screen.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.kairos.app.data.QuoteEntity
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class QuotePageTest {
    /**
     * JUnit builds a new instance per test, so each test starts with its own view model and
     * two-quote feed.
     */
    private val vm = QuoteViewModel(RuntimeEnvironment.getApplication())
    // Seneca has a note in AuthorNotes.notes; "hearts" and "dreams" have base forms with definitions.
    private val noted = QuoteEntity(9001, "Our hearts are young.", "Seneca", "Ancient Roman")
    private val plain = QuoteEntity(9002, "Dreams end.", "Nobody Known", "Modern")

    init { vm.feed.addAll(listOf(noted, plain)) }

    private fun page(index: Int): ComposeHost {
        val host = ComposeHost.setContent(Robolectric.buildActivity(Activity::class.java).setup().get(), object : (Any?, Any?) -> Any? {
            override fun invoke(a: Any?, b: Any?): Any? = ComposeEffects.provide(a as Composer, PaletteLocals.localColors, Palette.LIGHT, object : () -> Any? {
                override fun invoke(): Any? = QuoteItemRenderer(vm.feed, vm, Helpers.collectAsState(vm.savedIds, a),
                    Helpers.collectAsState(vm.hintState, a), Palette.LIGHT).invoke(AnyScope, index, a, 0)
            })
        })
        settle()
        return host
    }

    // Saving runs on the IO dispatcher: wait for the saved ids to reach the page.
    private fun settle(done: () -> Boolean = { true }) {
        var n = 0
        // The first 20 rounds of 10 ms always run; after that polling continues while done() is
        // false, up to about 500 rounds, then returns without failing.
        while (n++ < 20 || !done() && n < 500) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
    }

    /**
     * Null when neither hint is on screen.
     */
    private fun hint(host: ComposeHost) = host.lines().firstOrNull { it.startsWith("Tap the name") || it.startsWith("Hold any word") }

    @Test fun pageShowsQuoteAuthorEraAndHint() {
        val host = page(0)
        assertTrue(host.lines().containsAll(listOf("\u201cOur hearts are young.\u201d", "SENECA", "Ancient Roman")))
        assertEquals("Tap the name to learn who they were.", hint(host))
        assertEquals("Hold any word to see what it means.", hint(page(1)))
        // Index 999 is past the two-quote feed and draws nothing.
        assertEquals(emptyList<String>(), page(999).lines())
        // Nine quotes seen, with neither gesture marked, is expected to hide the hint.
        vm.hintState.value = HintProgress(9, false, false)
        settle()
        assertEquals(null, hint(host))
    }

    @Test fun authorTapShowsNoteAndMarksHint() {
        val host = page(0)
        host.tap("SENECA")
        settle()
        assertTrue(host.lines().contains(AuthorNotes.notes["Seneca"]))
        assertTrue((vm.hintState.value as HintProgress).tappedName)
        // A second tap hides the note; with the name hint done, the word hint comes next.
        host.tap("SENECA")
        settle()
        assertFalse(host.lines().contains(AuthorNotes.notes["Seneca"]))
        assertEquals("Hold any word to see what it means.", hint(host))
        vm.hintState.value = HintProgress(0, true, true)
        settle()
        assertEquals(null, hint(host))
    }

    @Test fun longPressShowsDefinitionAndTapCloses() {
        val host = page(0)
        // Offset 6 falls inside "hearts" (characters 4 to 9), so the base form heart and its
        // definition appear.
        host.longPress("Our hearts", 6)
        settle()
        assertTrue(host.lines().containsAll(listOf("heart", WordDictionary.definitions["heart"])))
        assertTrue((vm.hintState.value as HintProgress).heldWord)
        host.tap("Our hearts")
        settle()
        assertFalse(host.lines().contains(WordDictionary.definitions["heart"]))
        val before = host.lines()
        // Offset 1 falls inside "Our", and the screen is expected not to change.
        host.longPress("Our hearts", 1)
        settle()
        assertEquals(before, host.lines())
    }

    @Test fun doubleTapAndFavouriteToggleSaved() {
        val host = page(0)
        host.doubleTap("Our hearts")
        settle { host.lines().contains("Saved") }
        assertTrue((vm.savedIds.value as Set<*>).contains(9001))
        assertTrue(host.icons().contains("Filled.Bookmark") && host.lines().contains("Saved"))
        host.doubleTap("Our hearts")
        settle { host.lines().contains("Save") }
        assertFalse((vm.savedIds.value as Set<*>).contains(9001))
        assertTrue(host.icons().contains("Filled.BookmarkRemove") && host.lines().contains("Save"))
        // Two seconds of looper time are expected to end the bookmark icon shown after the double
        // tap.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertFalse(host.icons().any { it.startsWith("Filled.Bookmark") })
        host.tap("Save")
        settle { host.lines().contains("Saved") }
        assertTrue(host.lines().contains("Saved"))
    }

    @Test fun shareStartsSendWithTheQuote() {
        page(0).tap("Share")
        settle()
        val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared text is the quote without curly quotes, a spaced em dash, then the author.
        assertEquals("Our hearts are young. \u2014 Seneca", sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
