/*
 * Plays the tank game on the real screen, where ticks reach the main looper from elsewhere, so
 * each step runs the looper until a new list of computer tanks appears. The first test places a
 * still computer tank 40 pixels east of the player tank and drags the left joystick east. It waits
 * until the player tank meets that tank and it dies; releasing the stick centres it and stops the
 * player. The second test recreates the activity and checks that the same view model and its tanks
 * go on.
 */
package com.a.find.tank

import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import com.a.find.tank.model.SpriteState
import com.a.gbox.MainActivity
import com.a.gbox.nav.DrawerScreens
import com.a.gbox.openFromDrawer
import com.a.gbox.runUntil
import com.a.gbox.screenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TankGameTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun images() = rule.onAllNodesWithContentDescription("")

    /**
     * Read each time it is used, so after a recreation it fetches the view model again.
     */
    private val model get() = screenViewModel<TankGameViewModel>()

    private fun tanks() = model.listComputerTankSpriteState.value!!

    /** Lets the main looper run until the next tick has set a new list of the computer tanks. */
    private fun tick() = tanks().let { last -> rule.runUntil { tanks() !== last } }

    /** A list of the computer tanks where the first stands still at this point. */
    private fun withAStandingTankAt(at: Offset) =
        ArrayList(tanks().mapIndexed { i, tank -> if (i == 0) tank.copy(offset = at, velocity = 0) else tank })

    /**
     * True while some tank stands still at exactly this offset; a tank that moved or died no
     * longer matches.
     */
    private fun standsAt(at: Offset) = tanks().any { it.velocity == 0 && it.offset == at }

    @Test
    fun joystickSteersThePlayerTankAndComputerTanksWanderAndDieOnContact() {
        rule.openFromDrawer(DrawerScreens.TankGame)
        // the drawer's icon and the map, then two images for the player tank and for each of the
        // 13 computer tanks
        assertEquals(13, tanks().size)
        images().assertCountEquals(2 + 2 + 13 * 2)

        val before = tanks().map { it.offset }
        // Waits until the computer tanks have moved once, so ticks are running.
        rule.runUntil { tanks().map { it.offset } != before }

        // a computer tank is made to stand just right of the player tank while a tick waits on the
        // main thread, and that tick keeps it
        val end = System.nanoTime() + 10_000_000_000
        // Spins for up to 10 seconds until a message waits on the main looper, so the list set
        // next is in place before that tick runs.
        while (shadowOf(Looper.getMainLooper()).isIdle) assertTrue(System.nanoTime() < end)
        val victimAt = Offset(200f, 200f)
        // The first tank now stands still at (200, 200), 40 pixels right of where the player tank
        // goes.
        model.listComputerTankSpriteState.value = withAStandingTankAt(victimAt)
        tick()
        assertTrue(standsAt(victimAt))
        val east = model.liveTankSpriteState.value!!.getTankAngleByDegree(0.0)
        // The player tank faces 0 degrees, east, at (160, 200).
        val player = model.liveTankSpriteState.value!!.copy(offset = Offset(160f, 200f), angle = east)
        model.liveTankSpriteState.value = player

        // the left knob's centre: 32dp padding, then the 120dp stick under a 20dp spacer
        val height = rule.onRoot().fetchSemanticsNode().size.height.toFloat()
        // At the default density of 1 the dp values are also pixels. The knob's centre is at x 32
        // + 60 = 92, and its y is the root's height less 32, 20 and half of the 120 stick.
        val knob = Offset(32f + 60f, height - 32f - 20f - 60f)
        rule.onRoot().performTouchInput {
            down(knob)
            moveBy(Offset(30f, 0f))
            // Two moves of 30 pixels east; the stick's reading is clamped at 50 on each axis.
            moveBy(Offset(30f, 0f))
        }
        // the player tank drives east into the standing tank, which dies
        rule.runUntil { !standsAt(victimAt) }
        val moving = model.liveTankSpriteState.value!!
        assertEquals(0.0, moving.angle.degree, 0.001)
        assertTrue(moving.offset.x > player.offset.x)
        // A dead tank leaves the list, which then holds fewer than 13.
        assertTrue(tanks().size < 13)

        // released, the knob is centred and the player tank stays where it is
        rule.onRoot().performTouchInput { up() }
        rule.waitForIdle()
        assertEquals(Offset.Zero, model.liveJoyStickState.value!!.current)
        val stopped = model.liveTankSpriteState.value!!.offset
        repeat(3) { tick() }
        // Three ticks with the stick centred leave the player tank where it stopped.
        assertEquals(stopped, model.liveTankSpriteState.value!!.offset)
        assertTrue(tanks().all { it.state == SpriteState.LIFE })
        // Only living tanks are left, with two images for each.
        images().assertCountEquals(2 + 2 + tanks().size * 2)
    }

    @Test
    fun aRecreatedActivityGoesOnWithTheSameTanks() {
        rule.openFromDrawer(DrawerScreens.TankGame)
        val kept = model
        val at = Offset(200f, 200f)
        kept.listComputerTankSpriteState.value = withAStandingTankAt(at)
        // a rotation keeps the view model and its tanks
        rule.activityRule.scenario.recreate()
        assertSame(kept, model)
        tick()
        assertTrue(standsAt(at))
    }
}
