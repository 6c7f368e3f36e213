/*
 * Helpers the screen tests share: they open a screen through the drawer, fetch its view model from
 * the top back stack entry, and run the main looper for game ticks.
 */
package com.a.gbox

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.a.RouterManager
import com.a.gbox.nav.DrawerScreens
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Opens a screen as a person does: the drawer, then its entry. */
fun ComposeTestRule.openFromDrawer(screen: DrawerScreens) {
    // The drawer is opened on the UI thread once Compose is idle, and then the entry is scrolled
    // into view and clicked.
    runOnIdle { RouterManager.openDrawer() }
    onNodeWithText(screen.title).performScrollTo().performClick()
    waitForIdle()
}

/** The view model that the screen on top gets. */
inline fun <reified T : ViewModel> screenViewModel(): T =
    ViewModelProvider(RouterManager.navController.currentBackStackEntry!!)[T::class.java]

/** Lets the game ticks that run on the main looper go on for this long. */
fun ComposeTestRule.play(millis: Long) {
    // Advances the main looper's clock by millis and runs each message that falls due, then lets
    // Compose settle.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    waitForIdle()
}

/**
 * Runs the main looper, as a device's main thread does, until what background threads post to it
 * makes the condition hold.
 */
fun ComposeTestRule.runUntil(condition: () -> Boolean) = waitUntil(10_000) {
    // The main looper runs posted messages only when the test idles it, so each poll runs them
    // before checking; waitUntil fails after 10 seconds.
    shadowOf(Looper.getMainLooper()).idle()
    condition()
}
