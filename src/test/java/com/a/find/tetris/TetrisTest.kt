package com.a.find.tetris

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.a.gbox.MainActivity
import com.a.gbox.nav.DrawerScreens
import com.a.gbox.openFromDrawer
import com.a.gbox.play
import com.a.gbox.screenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
        rule.onNodeWithText("000000").assertExists()
        val start = model.game.value.piece!!
        assertEquals(0, start.y)
        rule.play(500)
        assertEquals(1, model.game.value.piece!!.y)

        press("左")
        assertEquals(start.x - 1, model.game.value.piece!!.x)
        press("右")
        press("右")
        assertEquals(start.x + 1, model.game.value.piece!!.x)
        press("下")
        assertEquals(2, model.game.value.piece!!.y)
        press("旋转")
        if (start.shape != 1) assertNotEquals(start.cells, model.game.value.piece!!.cells)

        rule.onNodeWithContentDescription("暂停").performClick()
        rule.play(2_000)
        assertEquals(2, model.game.value.piece!!.y)
        press("左")
        assertEquals(start.x + 1, model.game.value.piece!!.x)
        rule.onNodeWithContentDescription("暂停").performClick()
        rule.play(500)
        assertEquals(3, model.game.value.piece!!.y)

        // up drops the piece to the bottom, where it locks and the next one enters
        press("上")
        assertTrue(model.game.value.well.last().any { it != 0 })
        assertEquals(0, model.game.value.piece!!.y)

        // a flat I piece into the bottom row's gap clears the row and scores
        model.game.value = TetrisGame(wellFullBut(1, 3, 4, 5, 6), Piece.spawn(0))
        press("上")
        rule.onNodeWithText("000100").assertExists()
        assertTrue(model.game.value.well.last().all { it == 0 })

        // a well full to the top ends the game
        model.game.value = TetrisGame(wellFullBut(WELL_HEIGHT - 2, 0), Piece.spawn(0))
        press("上")
        rule.onNodeWithText("游戏结束").assertExists()

        rule.onNodeWithContentDescription("声音").performClick()
        assertFalse(model.soundOn.value)
        press("重置")
        rule.onNodeWithText("游戏结束").assertDoesNotExist()
        rule.onNodeWithText("000000").assertExists()
        assertTrue(model.game.value.well.flatten().all { it == 0 })
    }
}
