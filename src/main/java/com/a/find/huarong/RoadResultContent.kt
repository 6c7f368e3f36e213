/*
 * Shows the finish panel for a solved game: a success line, this game's moves and seconds, and the
 * best stored score, framed by two dividers.
 */
package com.a.find.huarong

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.a.child.ui.utils.toUiString

@Composable
fun RoadResultContent(viewModel: RoadViewModel, countState: State<Int>, secondState: State<Int>) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Divider(modifier = Modifier.height(1.dp))
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = R.string.move_success_desc.toUiString(),
            style = MaterialTheme.typography.h6
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Reading both State values here makes this text recompose whenever the move count or the
        // seconds change.
        Text(
            text = viewModel.showYourScore(countState.value, secondState.value),
            style = MaterialTheme.typography.h6
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Blank when the view model has no stored history yet.
        Text(
            text = viewModel.showBestScore(),
            style = MaterialTheme.typography.h6
        )
        Divider(modifier = Modifier.height(1.dp))
    }
}
