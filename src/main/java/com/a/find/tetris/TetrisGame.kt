/*
 * Pure, immutable Tetris rules: a Piece holds a shape's cells relative to its square and that
 * square's place in the well, and TetrisGame answers each move with a new copy, or with null when
 * the result would not fit. Callers step the game with move, rotate and drop, then call lock with
 * the next piece. Locking clears full rows, scores them and checks whether the next piece can
 * enter.
 */
package com.a.find.tetris

import kotlin.random.Random

const val WELL_WIDTH = 10
const val WELL_HEIGHT = 20
const val ROW_SCORE = 100

/** The seven tetrominoes: their cells (x, y) in a square of side size. */
private val SHAPES = listOf(
    4 to listOf(0 to 1, 1 to 1, 2 to 1, 3 to 1), // I
    2 to listOf(0 to 0, 1 to 0, 0 to 1, 1 to 1), // O
    3 to listOf(1 to 0, 0 to 1, 1 to 1, 2 to 1), // T
    3 to listOf(1 to 0, 2 to 0, 0 to 1, 1 to 1), // S
    3 to listOf(0 to 0, 1 to 0, 1 to 1, 2 to 1), // Z
    3 to listOf(0 to 0, 0 to 1, 1 to 1, 2 to 1), // J
    3 to listOf(2 to 0, 0 to 1, 1 to 1, 2 to 1), // L
)

/** A falling piece: its shape, its cells in its square, and the square's place in the well. */
data class Piece(val shape: Int, val size: Int, val cells: List<Pair<Int, Int>>, val x: Int, val y: Int) {

    // Cells shifted into well coordinates: a T at x 3, y 0 has its top cell (1, 0) at (4, 0).
    val blocks: List<Pair<Int, Int>> get() = cells.map { (cx, cy) -> cx + x to cy + y }

    /** A quarter turn clockwise within its square. */
    fun rotated(): Piece = copy(cells = cells.map { (cx, cy) -> size - 1 - cy to cx })

    companion object {
        /** The shape at the top centre of the well. */
        fun spawn(shape: Int): Piece {
            val (size, cells) = SHAPES[shape]
            // Integer centring: size 4 starts at x 3, size 3 at x 3 (7 / 2), and size 2 at x 4.
            return Piece(shape, size, cells, (WELL_WIDTH - size) / 2, 0)
        }

        fun random(random: Random = Random.Default): Piece = spawn(random.nextInt(SHAPES.size))
    }
}

/**
 * The well (0 for an empty cell, else the shape number + 1), the falling piece, the score and the
 * cleared rows. A move that a wall or a block stops gives null.
 */
data class TetrisGame(
    val well: List<List<Int>> = List(WELL_HEIGHT) { List(WELL_WIDTH) { 0 } },
    val piece: Piece? = null,
    val score: Int = 0,
    val lines: Int = 0,
    val over: Boolean = false,
) {
    // Every block must lie inside the well and on an empty cell, and there is no room above row 0.
    fun fits(piece: Piece): Boolean = piece.blocks.all { (x, y) ->
        x in 0 until WELL_WIDTH && y in 0 until WELL_HEIGHT && well[y][x] == 0
    }

    // Null both when there is no piece and when the moved piece would not fit.
    fun move(dx: Int, dy: Int): TetrisGame? =
        piece?.copy(x = piece.x + dx, y = piece.y + dy)?.takeIf { fits(it) }?.let { copy(piece = it) }

    fun rotate(): TetrisGame? = piece?.rotated()?.takeIf { fits(it) }?.let { copy(piece = it) }

    /** Down to where the piece can fall no further. */
    fun drop(): TetrisGame {
        var game = this
        // Each fitting step replaces game, and the first failing step returns the last fitting
        // one, so a piece that is already resting comes back unchanged.
        while (true) game = game.move(0, 1) ?: return game
    }

    /**
     * Puts the piece into the well, clears the full rows (each scores ROW_SCORE) and lets the next
     * piece in; a next piece that can't enter ends the game.
     */
    fun lock(next: Piece): TetrisGame {
        val piece = piece ?: return this
        // `x to y in piece.blocks` builds the pair first and then tests membership.
        val placed = well.mapIndexed { y, row ->
            row.mapIndexed { x, cell -> if (x to y in piece.blocks) piece.shape + 1 else cell }
        }
        val kept = placed.filter { row -> row.any { it == 0 } }
        // Rows with no empty cell are dropped: with two full rows, kept has 18 rows, cleared is 2
        // and the score grows by 200.
        val cleared = WELL_HEIGHT - kept.size
        // Empty rows go on top, so the kept rows keep their order and the height stays
        // WELL_HEIGHT.
        val newWell = List(cleared) { List(WELL_WIDTH) { 0 } } + kept
        val game = TetrisGame(newWell, next, score + cleared * ROW_SCORE, lines + cleared)
        // The next piece is tested against the cleared well; if it collides, the game ends with no
        // piece.
        return if (game.fits(next)) game else game.copy(piece = null, over = true)
    }
}
