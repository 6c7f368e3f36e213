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
import com.a.gbox.screenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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

    /**
     * The game's ticks run on a background thread in real time and hand their results to the main
     * looper, which is run here every few milliseconds, as a device's main thread would.
     */
    private fun runFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
        rule.waitForIdle()
    }

    private fun images() = rule.onAllNodesWithContentDescription("")

    @Test
    fun joystickSteersThePlayerTankAndComputerTanksWanderAndDieOnContact() {
        rule.openFromDrawer(DrawerScreens.TankGame)
        runFor(50)
        val model = screenViewModel<TankGameViewModel>()
        // the drawer's icon and the map, then two images for the player tank and for each of the
        // 13 computer tanks
        assertEquals(13, model.listComputerTankSpriteState.value!!.size)
        images().assertCountEquals(2 + 2 + 13 * 2)

        val before = model.listComputerTankSpriteState.value!!.map { it.offset }
        runFor(200)
        assertNotEquals(before, model.listComputerTankSpriteState.value!!.map { it.offset })

        // a computer tank stands still just right of the player tank; the background ticks may
        // overwrite the change once, so it is made until it holds
        val victimAt = Offset(200f, 200f)
        repeat(20) {
            if (model.listComputerTankSpriteState.value!!.any { it.velocity == 0 && it.offset == victimAt }) return@repeat
            model.listComputerTankSpriteState.value = ArrayList(
                model.listComputerTankSpriteState.value!!.mapIndexed { i, tank ->
                    if (i == 0) tank.copy(offset = victimAt, velocity = 0) else tank
                }
            )
            runFor(30)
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
        runFor(300)
        val moving = model.liveTankSpriteState.value!!
        assertEquals(0.0, moving.angle.degree, 0.001)
        assertTrue(moving.offset.x > player.offset.x)
        val left = model.listComputerTankSpriteState.value!!
        assertTrue(left.none { it.velocity == 0 })
        images().assertCountEquals(2 + 2 + left.size * 2)

        rule.onRoot().performTouchInput { up() }
        runFor(50)
        assertEquals(Offset.Zero, model.liveJoyStickState.value!!.current)
        val stopped = model.liveTankSpriteState.value!!.offset
        runFor(100)
        assertEquals(stopped, model.liveTankSpriteState.value!!.offset)
        assertTrue(model.listComputerTankSpriteState.value!!.all { it.state == SpriteState.LIFE })
    }
}
