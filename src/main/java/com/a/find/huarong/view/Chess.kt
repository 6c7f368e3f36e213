package com.a.find.huarong.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.IntOffset
import kotlin.math.sign

/** A board cell is 200 px; the board is 4 cells wide and 5 high. */
const val CHESS_CELL = 200
const val BOARD_WIDTH = 4 * CHESS_CELL
const val BOARD_HEIGHT = 5 * CHESS_CELL

data class Chess(
    val name: String,
    val assets: @Composable () -> Int,
    val w: Int, val h: Int,
    val offset: IntOffset = IntOffset(0, 0)
) {
    fun getWidth() = w * CHESS_CELL

    fun getHeight() = h * CHESS_CELL
}

/**
 * An auto-complete step: the piece's name and the offset it moves to. Steps are never drawn, so
 * their assets lambda is not kept.
 */
fun Chess(name: String, assets: (Composer, Int) -> Unit, w: Int, h: Int, offset: IntOffset): Chess =
    Chess(name, { 0 }, w, h, offset)

fun moveTo(chess: Chess, offset: IntOffset): Chess = chess.copy(offset = offset)

/** Moves the piece one cell left or right, by the sign of offsetX, if that cell is free. */
fun checkAndMoveX(chess: Chess, offsetX: Int, chessList: List<Chess>): Chess =
    checkAndMove(chess, IntOffset(chess.offset.x + offsetX.sign * CHESS_CELL, chess.offset.y), chessList)

/** Moves the piece one cell up or down, by the sign of offsetY, if that cell is free. */
fun checkAndMoveY(chess: Chess, offsetY: Int, chessList: List<Chess>): Chess =
    checkAndMove(chess, IntOffset(chess.offset.x, chess.offset.y + offsetY.sign * CHESS_CELL), chessList)

private fun checkAndMove(chess: Chess, target: IntOffset, chessList: List<Chess>): Chess {
    val moved = moveTo(chess, target)
    val onBoard = target.x >= 0 && target.y >= 0 &&
            target.x + moved.getWidth() <= BOARD_WIDTH && target.y + moved.getHeight() <= BOARD_HEIGHT
    val free = chessList.none { other ->
        other.name != chess.name &&
                target.x < other.offset.x + other.getWidth() && other.offset.x < target.x + moved.getWidth() &&
                target.y < other.offset.y + other.getHeight() && other.offset.y < target.y + moved.getHeight()
    }
    return if (onBoard && free) moved else chess
}

/** The game is won when the piece named by successPosition stands at its offset. */
fun winGame(chess: Chess, successPosition: Chess): Boolean =
    chess.name == successPosition.name && chess.offset == successPosition.offset
