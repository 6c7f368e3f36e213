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
    chessInfo.info.autoCompleteStep.forEach { chess ->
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

        // 如果有reset发生，那么就会立马取消
        viewModel.addOneStep(chess)
        // A reset during the delay is seen only after the next move, which the restore then
        // overwrites.
        if (viewModel.resetFlag) {
            chessState.value = chessInfo.info.chessList
            // Cleared so the next run is not cancelled at once.
            viewModel.resetFlag = false
            return
        }
        delay(500L)
    }
}
