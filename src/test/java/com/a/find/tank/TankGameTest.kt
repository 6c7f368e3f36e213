package com.a.find.tank

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import com.a.find.tank.model.ComputerGreenTank
import com.a.find.tank.model.SpriteState
import com.a.gbox.MainActivity
import com.a.gbox.nav.DrawerScreens
import com.a.gbox.openFromDrawer
import com.a.gbox.runUntil
import com.a.gbox.screenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TankGameTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun images() = rule.onAllNodesWithContentDescription("")

    @Test
    fun joystickSteersThePlayerTankAndComputerTanksWanderAndDieOnContact() {
        rule.openFromDrawer(DrawerScreens.TankGame)
        val model = screenViewModel<TankGameViewModel>()
        fun tanks() = model.listComputerTankSpriteState.value!!
        // each tick posts a new list of the computer tanks
        fun ticks(count: Int) = repeat(count) { val last = tanks(); rule.runUntil { tanks() !== last } }
        // the drawer's icon and the map, then two images for the player tank and for each of the
        // 13 computer tanks
        assertEquals(13, tanks().size)
        images().assertCountEquals(2 + 2 + 13 * 2)

        val before = tanks().map { it.offset }
        rule.runUntil { tanks().map { it.offset } != before }

        // a computer tank stands still just right of the player tank; a tick may post a list made
        // before the change, so it is made until a tick's own list keeps it
        val victimAt = Offset(200f, 200f)
        fun victim(tanks: List<ComputerGreenTank>) = tanks.any { it.velocity == 0 && it.offset == victimAt }
        var placed: ArrayList<ComputerGreenTank>? = null
        rule.runUntil {
            val now = tanks()
            if (!victim(now)) {
                placed = ArrayList(now.mapIndexed { i, tank -> if (i == 0) tank.copy(offset = victimAt, velocity = 0) else tank })
                model.listComputerTankSpriteState.value = placed
            }
            now !== placed && victim(now)
        }
        val east = model.liveTankSpriteState.value!!.getTankAngleByDegree(0.0)
        val player = model.liveTankSpriteState.value!!.copy(offset = Offset(160f, 200f), angle = east)
        model.liveTankSpriteState.value = player

        // the left knob's centre: 32dp padding, then the 120dp stick under a 20dp spacer
        val height = rule.onRoot().fetchSemanticsNode().size.height.toFloat()
        val knob = Offset(32f + 60f, height - 32f - 20f - 60f)
        rule.onRoot().performTouchInput {
            down(knob)
            moveBy(Offset(30f, 0f))
            moveBy(Offset(30f, 0f))
        }
        // the player tank drives east into the standing tank, which dies
        rule.runUntil { !victim(tanks()) }
        val moving = model.liveTankSpriteState.value!!
        assertEquals(0.0, moving.angle.degree, 0.001)
        assertTrue(moving.offset.x > player.offset.x)
        assertTrue(tanks().size < 13)

        // released, the knob is centred, and after a tick that began before the release, the
        // player tank stays where it is
        rule.onRoot().performTouchInput { up() }
        rule.waitForIdle()
        assertEquals(Offset.Zero, model.liveJoyStickState.value!!.current)
        ticks(2)
        val stopped = model.liveTankSpriteState.value!!.offset
        ticks(2)
        assertEquals(stopped, model.liveTankSpriteState.value!!.offset)
        assertTrue(tanks().all { it.state == SpriteState.LIFE })
        images().assertCountEquals(2 + 2 + tanks().size * 2)
    }
}
