package com.a.find.huarong

import androidx.compose.runtime.MutableState
import com.a.find.huarong.view.Chess
import com.a.find.huarong.view.ChessInfo
import com.a.find.huarong.view.moveTo
import com.a.find.huarong.view.winGame
import kotlinx.coroutines.delay

/**
 * 点击事件: 按预设的自动完成步骤依次移动棋子
 * */
suspend fun autoCompleteChess(
    viewModel: RoadViewModel,
    chessInfo: ChessInfo,
    chessState: MutableState<List<Chess>>
) {
    // The preset steps run in order, 500 ms apart.
    viewModel.autoFlag = true
    // A reset made while no run was going must not cancel this one.
    viewModel.resetFlag = false
    chessInfo.info.autoCompleteStep.forEach { chess ->
        // 如果有reset发生，那么就会立马取消
        // A reset during the delay is seen before the next move, which is then not made.
        if (viewModel.resetFlag) {
            chessState.value = chessInfo.info.chessList
            // Cleared so the next run is not cancelled at once.
            viewModel.resetFlag = false
            return
        }
        // Counted before the move, so a winning move is in the saved result.
        viewModel.addOneStep(chess)
        chessState.value = chessState.value.map {
            if (it.name == chess.name) {

                val newChess = moveTo(it, chess.offset)

                // 过关判断
                if (winGame(newChess, chessInfo.info.successPosition)) {
                    viewModel.finishGame()
                }

                newChess
            } else {
                it
            }
        }

        delay(500L)
    }
}
