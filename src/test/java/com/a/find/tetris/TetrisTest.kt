/*
 * Plays Tetris through the real app, and defines wellFullBut, which TetrisRulesTest also uses to
 * build wells. The test sets a T piece in the view model and lets the game tick by running the
 * main looper with play. It presses each button by its label and checks the piece's place after
 * each: falling, moving, turning, a pause that stops ticks and moves, a drop that locks the piece,
 * the sound toggle, and a reset after game over.
 */
package com.a.find.tetris

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.a.gbox.MainActivity
import com.a.gbox.nav.DrawerScreens
import com.a.gbox.openFromDrawer
import com.a.gbox.play
import com.a.gbox.screenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A well whose bottom rows are full but for the cells that an I piece, dropped flat, fills. */
fun wellFullBut(rows: Int, vararg gap: Int): List<List<Int>> =
    List(WELL_HEIGHT - rows) { List(WELL_WIDTH) { 0 } } + List(rows) { List(WELL_WIDTH) { x -> if (x in gap) 0 else 1 } }

@RunWith(RobolectricTestRunner::class)
class TetrisTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun press(label: String) = rule.onNodeWithText(label).performClick()

    @Test
    fun playFromTheDrawer() {
        rule.openFromDrawer(DrawerScreens.Tetris)
        val model = screenViewModel<TetrisViewModel>()
        // The score starts as 000000.
        rule.onNodeWithText("000000").assertExists()
        // a T piece, which a turn changes
        model.game.value = model.game.value.copy(piece = Piece.spawn(2))
        val start = model.game.value.piece!!
        rule.play(500)
        // 500 ms of ticks bring the piece down one row, to y 1.
        assertEquals(1, model.game.value.piece!!.y)

        press("左")
        assertEquals(start.x - 1, model.game.value.piece!!.x)
        press("右")
        press("右")
        // Left and then right twice leave it one column right of where it began.
        assertEquals(start.x + 1, model.game.value.piece!!.x)
        press("下")
        assertEquals(2, model.game.value.piece!!.y)
        press("旋转")
        assertEquals(start.rotated().cells, model.game.value.piece!!.cells)

        // the pause button shows its word and whether the game is paused
        rule.onNodeWithText("暂停").assertIsOff()
        press("暂停")
        rule.onNodeWithText("暂停").assertIsOn()
        rule.play(2_000)
        // Two seconds while paused leave it at y 2.
        assertEquals(2, model.game.value.piece!!.y)
        press("左")
        // Left does nothing while paused, so x is still one right of the start.
        assertEquals(start.x + 1, model.game.value.piece!!.x)
        press("暂停")
        rule.onNodeWithText("暂停").assertIsOff()
        rule.play(500)
        assertEquals(3, model.game.value.piece!!.y)

        // up drops the piece to the bottom, where it locks and the next one enters
        press("上")
        assertTrue(model.game.value.well.last().any { it != 0 })
        // The next piece enters at the top, at y 0.
        assertEquals(0, model.game.value.piece!!.y)

        rule.onNodeWithText("声音").assertIsOn()
        press("声音")
        rule.onNodeWithText("声音").assertIsOff()
        press("声音")
        rule.onNodeWithText("声音").assertIsOn()

        // Game over is set directly, with no piece in play.
        model.game.value = model.game.value.copy(piece = null, over = true)
        rule.onNodeWithText("游戏结束").assertExists()
        press("重置")
        rule.onNodeWithText("游戏结束").assertDoesNotExist()
        // Reset empties every cell of the well.
        assertTrue(model.game.value.well.flatten().all { it == 0 })
    }
}
