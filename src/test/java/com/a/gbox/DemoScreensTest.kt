/*
 * Checks three screens opened from the drawer: the app demo's texts, the rainbow demo, and Home,
 * whose menu icon opens the drawer to reach the PacMan screen. The rainbow test has no direct
 * handle on the screen's list of rainbows. It therefore watches applied snapshot changes for a
 * snapshot list whose first item is an AnimatedRainbow. It also drives the Compose clock by hand.
 */
package com.a.gbox

import android.content.res.Configuration
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import com.a.gbox.d.AnimatedRainbow
import com.a.gbox.nav.DrawerScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DemoScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun demoShowsTheDependencyAndTheUser() {
        rule.openFromDrawer(DrawerScreens.AppDemo)
        rule.onNodeWithText("org.jetbrains.kotlin:kotlin-stdlib-jdk8:1.7.10").assertExists()
        rule.onNodeWithText("Name:a").assertExists()
        rule.onNodeWithText("Age:18").assertExists()
    }

    @Test
    fun aHeldTouchAddsRainbowsThatGoWhenTheirAnimationEnds() {
        rule.openFromDrawer(DrawerScreens.RainbowDemo)
        // the screen's list of rainbows, found as the snapshot list that rainbows are added to
        var rainbows: SnapshotStateList<*>? = null
        // Each applied snapshot reports the state objects it changed, and any list holding an
        // AnimatedRainbow first is kept as the screen's list.
        val observer = Snapshot.registerApplyObserver { changed, _ ->
            changed.filterIsInstance<SnapshotStateList<*>>().firstOrNull { it.firstOrNull() is AnimatedRainbow }
                ?.let { rainbows = it }
        }
        // The clock now moves only through advanceTimeBy, so each wait below is exact.
        rule.mainClock.autoAdvance = false
        rule.onRoot().performTouchInput { down(center) }
        rule.mainClock.advanceTimeBy(1_000)
        // A touch held for one second has added at least four rainbows.
        assertTrue("rainbows while held: ${rainbows!!.size}", rainbows!!.size >= 4)
        // a change of the screen's size recomposes the screen while the finger is down
        rule.runOnUiThread {
            val view = rule.activity.window.decorView
            // A copy of the current configuration, 10 dp wider, is sent to the decor view.
            view.dispatchConfigurationChanged(Configuration(view.resources.configuration).apply { screenWidthDp += 10 })
        }
        rule.mainClock.advanceTimeBy(200)
        val held = rainbows!!.size
        rule.onRoot().performTouchInput { up() }
        rule.mainClock.advanceTimeBy(1_000)
        // No rainbow is added after the finger lifts, and within a second none has ended.
        assertEquals(held, rainbows!!.size)
        rule.mainClock.advanceTimeBy(3_000)
        // Three seconds later every rainbow's animation has ended and it has left the list.
        assertEquals(0, rainbows!!.size)
        observer.dispose()
    }

    @Test
    fun homesMenuIconOpensTheDrawerAndPacShowsPac() {
        rule.openFromDrawer(DrawerScreens.Home)
        rule.onNodeWithText("Home Page content here.").assertExists()
        rule.onNodeWithContentDescription("Filled.Menu").performClick()
        rule.waitForIdle()
        // The drawer can be longer than the screen, so the entry is scrolled to before the click.
        rule.onNodeWithText(DrawerScreens.PacMan.title).performScrollTo().performClick()
        rule.onNodeWithText("Pac").assertExists()
    }

}
