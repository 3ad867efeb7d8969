/*
 * Starts MainActivity under Robolectric and checks the first quote page and the recorded
 * last-opened day. It also checks page stepping in both directions with clamping at each end, and
 * that each page counts once as seen.
 */
package com.kairos.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Polls every 20 ms for up to 10 s while the app is loading or the feed is empty, then idles
     * once more so posted work runs; a timeout falls through to the assertions.
     */
    private fun settle(activity: MainActivity) {
        val deadline = System.currentTimeMillis() + 10_000
        while ((activity.viewModel.isLoading.value as Boolean || activity.viewModel.feed.isEmpty()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); ShadowLooper.idleMainLooper()
        }
        ShadowLooper.idleMainLooper()
    }

    @Test fun startShowsTheFirstFeedQuoteAndStepsThroughPages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        val feed = activity.viewModel.feed
        val host = activity.host
        fun shows(i: Int) = host.lines().contains("\u201c${feed[i].quote}\u201d")
        val first = feed[0]
        assertTrue(host.lines().toString(), host.lines().containsAll(listOf("\u201c${first.quote}\u201d", first.author!!.uppercase(), first.era, "Saved quotes")))
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("kairos_prefs", 0).contains("last_opened_day"))
        // Swiping back on the first page leaves it showing.
        host.swipe(false); ShadowLooper.idleMainLooper()
        assertTrue(shows(0))
        host.swipe(true); ShadowLooper.idleMainLooper()
        assertTrue(shows(1))
        // feed.size swipes from page 1 run past the end, and the last quote stays shown.
        repeat(feed.size) { host.swipe(true); ShadowLooper.idleMainLooper() }
        assertTrue(shows(feed.size - 1))
        assertEquals(feed.size, (activity.viewModel.hintState.value as unnamed.HintProgress).quotesSeen)
    }
}
