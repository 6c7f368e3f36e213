package com.a.find.bird

import androidx.compose.runtime.Composable

@Composable
fun BirdGameScreen() {
}
