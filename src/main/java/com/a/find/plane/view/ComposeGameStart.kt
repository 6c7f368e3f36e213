package com.a.find.plane.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.a.find.plane.util.getScoreFontFamily

/**
 * The start button's word, file-private and receiver-scoped like ComposeGameOver's
 * resetButtonText.
 */
private val startButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = "开始游戏",
        modifier = Modifier
            .padding(start = 4.dp)
            .wrapContentWidth(Alignment.End),
        color = Color.Black,
        fontFamily = getScoreFontFamily(),
        style = MaterialTheme.typography.h5
    )
}
