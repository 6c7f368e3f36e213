/*
 * Resets the board to the level's starting pieces and sets resetFlag so a running auto-complete
 * stops before its next move. It also clears autoFlag, stops the timer and zeroes the seconds and
 * step counters.
 */
package com.a.find.huarong

import androidx.compose.runtime.MutableState
import com.a.child.ui.utils.toUiString
import com.a.find.huarong.view.Chess
import com.a.find.huarong.view.ChessInfo

class ResetGameClick(
    private val chessInfo: ChessInfo,
    private val viewModel: RoadViewModel,
    private val chessState: MutableState<List<Chess>>,
) : () -> Unit {
    override fun invoke() {
        chessState.value = chessInfo.info.chessList
        viewModel.resetFlag = true
        viewModel.autoFlag = false

        viewModel.stopSecond()
        viewModel.secondLiveData.value = 0
        viewModel.countLiveData.value = 0
        log(R.string.move_reset.toUiString())
    }
}
