package com.a.find.huarong.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.IntOffset

data class Chess(
    val name: String,
    val assets: @Composable () -> Int,
    val w: Int, val h: Int,
    val offset: IntOffset = IntOffset(0, 0)
)
