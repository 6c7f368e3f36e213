/*
 * Checks the HuaRong road rules on the first level's layout, where a cell is 200 pixels.
 * checkAndMoveX and checkAndMoveY stop a piece at another piece or at the board's edge, and move
 * it at most one cell. winGame accepts only 曹操 at the success position. RoadViewModel counts
 * steps, picks the best score and saves a won game. The last test drives a whole move through
 * ChessMove, which reads the board from a MutableState and writes the moved piece back to it.
 */
package com.a.find.huarong

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import androidx.test.core.app.ApplicationProvider
import com.a.find.huarong.view.Chess
import com.a.find.huarong.view.ChessInfo
import com.a.find.huarong.view.checkAndMoveX
import com.a.find.huarong.view.checkAndMoveY
import com.a.find.huarong.view.moveTo
import com.a.find.huarong.view.winGame
import com.a.gbox.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HuaRongRulesTest {

    private val level1 = ChessInfo.GameOne.info
    private fun piece(name: String) = level1.chessList.first { it.name == name }

    /**
     * Each call builds a new view model, so a second call shows what the first one saved.
     */
    private fun model() = RoadViewModel(ApplicationProvider.getApplicationContext<App>())

    @Test
    fun aMoveIsBlockedByAPieceAndByTheBoardsEdge() {
        val board = level1.chessList
        // 卒2 at (2,3): the cell below is free, the one above is 关羽's
        assertEquals(IntOffset(400, 800), checkAndMoveY(piece("卒2"), 5, board).offset)
        // A negative drag is upward, and the piece stays at (400, 600) because the cell above is
        // taken.
        assertEquals(IntOffset(400, 600), checkAndMoveY(piece("卒2"), -5, board).offset)
        // 张飞 at (0,0): the edge on the left and above
        assertEquals(IntOffset(0, 0), checkAndMoveX(piece("张飞"), -5, board).offset)
        assertEquals(IntOffset(0, 0), checkAndMoveY(piece("张飞"), -5, board).offset)
        // 卒3 at (3,4): the bottom edge and the right edge
        assertEquals(IntOffset(600, 800), checkAndMoveY(piece("卒3"), 5, board).offset)
        assertEquals(IntOffset(600, 800), checkAndMoveX(piece("卒3"), 5, board).offset)
        // 卒0 at (0,4) moves right into the free (1,4), one cell for any drag length
        assertEquals(IntOffset(200, 800), checkAndMoveX(piece("卒0"), 300, board).offset)
    }

    @Test
    fun onlyCaoCaoAtTheExitWins() {
        val cao = piece("曹操")
        assertFalse(winGame(cao, level1.successPosition))
        assertTrue(winGame(moveTo(cao, IntOffset(200, 600)), level1.successPosition))
        // 关羽 moved to the same offset does not win, so the check is on the piece as well as on its
        // place.
        assertFalse(winGame(moveTo(piece("关羽"), IntOffset(200, 600)), level1.successPosition))
    }

    @Test
    fun repeatedMovesOfOnePieceCountAsOneStep() {
        val model = model()
        model.addOneStep(piece("卒2"))
        model.addOneStep(piece("卒2"))
        assertEquals(1, model.countLiveData.value)
        model.addOneStep(piece("卒0"))
        // 卒0 in between ends the run of 卒2's moves, so 卒2, 卒2, 卒0, 卒2 make three steps.
        model.addOneStep(piece("卒2"))
        assertEquals(3, model.countLiveData.value)
        model.stopSecond()
    }

    @Test
    fun theBestScoreIsTheGameWithTheFewestMovesThenSeconds() {
        val model = model()
        // HistoryData takes the moves and then the seconds. Two games tie at 10 moves, and the one
        // with 50 seconds beats the one with 60.
        model.historyList.addAll(listOf(HistoryData(20, 30, 1L), HistoryData(10, 60, 2L), HistoryData(15, 40, 3L), HistoryData(10, 50, 4L)))
        val best = model.findBestScore()
        assertEquals(10, best.count)
        assertEquals(50, best.second)
        // A model of its own, with no history added, shows an empty best score.
        assertEquals("", model().showBestScore())
    }

    @Test
    fun aMoveOntoTheExitWinsAndTheResultIsSaved() {
        val model = model()
        val level = model.getChessInfo("game1")
        // 曹操 a cell above the exit, with nothing below it; the board's state is kept out of
        // Compose's snapshots, whose writes a test without a composition would leave unapplied
        val board = object : MutableState<List<Chess>> {
            // The only piece on this board, placed one cell above the (200, 600) exit.
            override var value = listOf(moveTo(piece("曹操"), IntOffset(200, 400)))
            override fun component1() = value
            override fun component2(): (List<Chess>) -> Unit = { value = it }
        }
        // as the board does for a drag: the step is counted, then its move handler moves the piece
        model.addOneStep(board.value.single())
        // A drag of 0 across and 5 down for 曹操 takes it one cell down onto the exit.
        ChessMove(level, model, board)("曹操", 0, 5)
        assertEquals(IntOffset(200, 600), board.value.single().offset)
        assertEquals(true, model.successLiveData.value)
        // A new model that loads the same level finds the one saved game with its one move.
        assertEquals(1, model().apply { getChessInfo("game1") }.historyList.single().count)
    }
}
