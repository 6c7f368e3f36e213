/*
 * Tests tank rules with no screen. TankGameViewModel clamps the joystick's reading to 50 on each
 * axis. Sprites collide only when their boxes overlap by at least a pixel. A move that would take
 * a tank off the screen is not made, and a computer tank turns back instead. Offsets are pixels
 * and sizes are dp, so sizes follow the density set in Robolectric's qualifiers.
 */
package com.a.find.tank

import androidx.compose.ui.geometry.Offset
import androidx.test.core.app.ApplicationProvider
import com.a.find.tank.model.ComputerGreenTank
import com.a.find.tank.model.PlayerTank
import com.a.find.tank.model.SpriteAngle
import com.a.find.tank.model.SpriteState
import com.a.gbox.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TankRulesTest {

    @Test
    fun theKnobIsClampedAt50OnEachAxis() {
        val model = TankGameViewModel(ApplicationProvider.getApplicationContext<App>())
        model.liveTankSpriteState.value = PlayerTank()
        // A first update at the centre comes before the two off-centre ones.
        model.updateJoyStickState(Offset.Zero)
        model.updateJoyStickState(Offset(80f, -20f))
        // An x of 80 is cut to 50, while a y of -20 is in range and kept.
        assertEquals(Offset(50f, -20f), model.liveJoyStickState.value!!.current)
        model.updateJoyStickState(Offset(-200f, -90f))
        assertEquals(Offset(-50f, -50f), model.liveJoyStickState.value!!.current)
    }

    @Test
    fun spritesCollideOnlyWhenTheyOverlap() {
        val player = PlayerTank(offset = Offset(100f, 100f))
        // 38 wide: at x 138 the edges touch, at 137 they overlap
        assertFalse(ComputerGreenTank(offset = Offset(138f, 100f)).isCollision(player))
        // This one only touches too: 62 + 38 = 100, the player's top.
        assertFalse(ComputerGreenTank(offset = Offset(100f, 62f)).isCollision(player))
        assertTrue(ComputerGreenTank(offset = Offset(137f, 100f)).isCollision(player))
        // At (90, 120) the boxes overlap by 28 across and 18 down, so the tank's state is DEATH.
        assertEquals(SpriteState.DEATH, ComputerGreenTank(offset = Offset(90f, 120f)).checkCollisionState(player))
        // offsets are pixels: at density 2 the 38dp tank is 76 pixels wide
        RuntimeEnvironment.setQualifiers("xhdpi")
        // Sizes are now read at density 2, and 100 + 76 = 176, so x 176 only touches while 175
        // overlaps.
        assertTrue(ComputerGreenTank(offset = Offset(175f, 100f)).isCollision(player))
        assertFalse(ComputerGreenTank(offset = Offset(176f, 100f)).isCollision(player))
    }

    @Test
    fun aMoveThatWouldLeaveTheScreenIsNotMade() {
        val left = PlayerTank(offset = Offset(2f, 100f))
        val westward = left.getTankAngleByDegree(180.0)
        // Two pixels from the left edge, a westward move would leave the screen, so the tank keeps
        // its offset; eastward it moves.
        assertEquals(Offset(2f, 100f), left.moveTarget(westward))
        assertNotEquals(Offset(2f, 100f), left.moveTarget(left.getTankAngleByDegree(0.0)))

        // a computer tank at the edge stays put and turns back toward the screen
        val tank = ComputerGreenTank(offset = Offset(2f, 100f), angle = westward)
        assertEquals(Offset(2f, 100f), tank.moveTarget())
        assertTrue(tank.checkBoundingBox(tank.angle))
        // For a target left of the screen while heading 180 degrees, the angle given back is
        // SpriteAngle(0.0, 0.0).
        assertEquals(SpriteAngle(0.0, 0.0), tank.getAvailableAngle(Offset(-8f, 100f), 180.0))
    }
}
