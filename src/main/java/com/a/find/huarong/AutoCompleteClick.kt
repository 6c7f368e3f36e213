/*
 * Click handler that starts the scripted auto-complete run in the composable's coroutine scope,
 * but only while the view model's autoFlag is false; it logs the auto-calc message on every click.
 */
package com.a.find.huarong

import androidx.compose.runtime.MutableState
import com.a.child.ui.utils.toUiString
import com.a.find.huarong.view.Chess
import com.a.find.huarong.view.ChessInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AutoCompleteClick(
    private val viewModel: RoadViewModel,
    private val composableScope: CoroutineScope,
    private val chessInfo: ChessInfo,
    private val chessState: MutableState<List<Chess>>
) : () -> Unit {
    override fun invoke() {
        if (!viewModel.autoFlag) {
            composableScope.launch {
                autoCompleteChess(viewModel, chessInfo, chessState)
            }
            viewModel.autoFlag = false
        }
        log(R.string.move_auto_calc.toUiString())
    }
}
