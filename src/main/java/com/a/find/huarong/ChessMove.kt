/*
 * Handles a direction move for the piece named cur by rebuilding the piece list. That piece is
 * replaced with the result of a checked move along X when offsetX is non-zero, otherwise along Y.
 * The game ends through the view model when the moved piece reaches the level's success position.
 */
package com.a.find.huarong

import androidx.compose.runtime.MutableState
import com.a.find.huarong.view.Chess
import com.a.find.huarong.view.ChessInfo
import com.a.find.huarong.view.checkAndMoveX
import com.a.find.huarong.view.checkAndMoveY
import com.a.find.huarong.view.winGame

/**
 * 点击事件: 根据方向移动棋牌
 * */
class ChessMove(
    private val chessInfo: ChessInfo,
    private val viewModel: RoadViewModel,
    private val chessState: MutableState<List<Chess>>
) : (String, Int, Int) -> Unit {
    override fun invoke(cur: String, offsetX: Int, offsetY: Int) {
        chessState.value = chessState.value.map { chess ->
            if (chess.name == cur) {
                val newChess = if (offsetX != 0) {
                    // The pre-move list is passed, so the check sees every other piece where it
                    // stood.
                    checkAndMoveX(chess, offsetX, chessState.value)
                } else {
                    checkAndMoveY(chess, offsetY, chessState.value)
                }

                // 过关判断
                if (winGame(newChess, chessInfo.info.successPosition)) {
                    viewModel.finishGame()
                }

                newChess
            } else {
                chess
            }
        }
    }
}
