package com.a.find.tetris

import androidx.compose.runtime.Composable

@Composable
fun TetrisScreen() {
}
