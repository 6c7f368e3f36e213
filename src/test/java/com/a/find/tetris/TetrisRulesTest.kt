/*
 * Tests the Tetris rules on TetrisGame values with no screen. move, rotate and drop give a new
 * game, or null when the piece would leave the well or overlap a block. lock writes the piece into
 * the well, clears full rows and brings in the next piece; a next piece that cannot enter ends the
 * game. A well is a list of rows from top to bottom, ten cells wide, with 0 for an empty cell.
 */
package com.a.find.tetris

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TetrisRulesTest {

    private val empty = TetrisGame()

    @Test
    fun movesAndTurnsAreBlockedByWallsAndBlocks() {
        // the I piece lies flat on row 1 of its square, at x 3 to 6
        val flat = empty.copy(piece = Piece.spawn(0))
        // Three to the left puts the piece at x 0 to 3, so one more would leave the well.
        assertNull(flat.move(-3, 0)!!.move(-1, 0))
        assertNull(flat.move(3, 0)!!.move(1, 0))
        // a block beside the piece stops it
        val walled = TetrisGame(wellFullBut(0).mapIndexed { y, row -> if (y == 1) row.mapIndexed { x, c -> if (x == 7) 1 else c } else row }, Piece.spawn(0))
        assertNull(walled.move(1, 0))
        // turned upright it stands in column 5, rows 0 to 3; a block there stops the turn
        assertEquals(listOf(5 to 0, 5 to 1, 5 to 2, 5 to 3), flat.rotate()!!.piece!!.blocks)
        val blocked = TetrisGame(List(WELL_HEIGHT) { y -> List(WELL_WIDTH) { x -> if (x == 5 && y == 3) 1 else 0 } }, Piece.spawn(0))
        assertNull(blocked.rotate())
        // the floor stops the fall
        assertNull(flat.drop().move(0, 1))
        // The flat I's cells lie one row below its y, so on the floor its y is WELL_HEIGHT - 2.
        assertEquals(WELL_HEIGHT - 2, flat.drop().piece!!.y)
    }

    @Test
    fun aLockedPieceStaysInTheWellAndTheNextEnters() {
        val locked = empty.copy(piece = Piece.spawn(1)).drop().lock(Piece.spawn(2))
        // Piece 1 is written as 2 into columns 4 and 5 of the bottom two rows; no row is full, so
        // the score stays 0.
        assertEquals(listOf(0, 0, 0, 0, 2, 2, 0, 0, 0, 0), locked.well[WELL_HEIGHT - 1])
        assertEquals(listOf(0, 0, 0, 0, 2, 2, 0, 0, 0, 0), locked.well[WELL_HEIGHT - 2])
        assertEquals(Piece.spawn(2), locked.piece)
        assertEquals(0, locked.score)
    }

    @Test
    fun fullRowsAreClearedAndScored() {
        // two full rows but for a column that an upright I piece fills, with a block above them
        val well = wellFullBut(2, 5).mapIndexed { y, row -> if (y == WELL_HEIGHT - 3) row.mapIndexed { x, _ -> if (x == 0) 1 else 0 } else row }
        val upright = TetrisGame(well, Piece.spawn(0).rotated())
        val cleared = upright.drop().lock(Piece.spawn(1))
        assertEquals(2 * ROW_SCORE, cleared.score)
        assertEquals(2, cleared.lines)
        // the rows above come down: the block and the I piece's top half
        assertEquals(listOf(1, 0, 0, 0, 0, 1, 0, 0, 0, 0), cleared.well[WELL_HEIGHT - 1])
        assertEquals(listOf(0, 0, 0, 0, 0, 1, 0, 0, 0, 0), cleared.well[WELL_HEIGHT - 2])
        assertTrue(cleared.well[WELL_HEIGHT - 3].all { it == 0 })
    }

    @Test
    fun aPieceThatCannotEnterEndsTheGame() {
        // Every row but the top is full but for column 0.
        val full = TetrisGame(wellFullBut(WELL_HEIGHT - 1, 0), Piece.spawn(1))
        val over = full.lock(Piece.spawn(1))
        assertTrue(over.over)
        assertNull(over.piece)
        assertNull(over.move(0, 1))
    }
}
