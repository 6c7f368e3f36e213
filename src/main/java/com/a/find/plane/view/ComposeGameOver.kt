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
 * File-private, so this file and ComposeGameStart can each declare lambda1 in the same package
 * without a clash. The RowScope receiver means it only runs inside a Row-based slot.
 */
private val lambda1: @Composable RowScope.() -> Unit = {
    Text(
        text = "重新开始",
        modifier = Modifier
            .padding(start = 4.dp)
            .wrapContentWidth(Alignment.End),
        color = Color.Black,
        fontFamily = getScoreFontFamily(),
        style = MaterialTheme.typography.h5
    )
}
/**
 * Public, unlike lambda1. With extra width, wrapContentWidth(Alignment.End) pushes the text to the
 * end edge.
 */
val lambda2: @Composable RowScope.() -> Unit = {
    Text(
        text = "退出游戏",
        modifier = Modifier
            .padding(start = 4.dp)
            .wrapContentWidth(Alignment.End),
        color = Color.Black,
        fontFamily = getScoreFontFamily(),
        style = MaterialTheme.typography.h5
    )
}
