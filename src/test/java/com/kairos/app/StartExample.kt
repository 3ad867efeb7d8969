package com.kairos.app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.QuoteServer

/** The start command's example: runs the app in its host against the stub quote server and prints the screen. */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test fun start() {
        System.setProperty("kairos.api.url", QuoteServer.start())
        // Robolectric's network has no internet capability until it is given one.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, NetworkCapabilities.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while ((activity.viewModel.isLoading.value as Boolean || activity.viewModel.feed.isEmpty()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); ShadowLooper.idleMainLooper()
        }
        println(activity.host.lines().joinToString("\n"))
        QuoteServer.stop()
    }
}
