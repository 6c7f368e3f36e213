/*
 * Navigation destination that shows TetrisScreen and ignores its back-stack entry.
 */
package com.a.gbox.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.a.find.tetris.TetrisScreen

internal val NavTetrisLambda: @Composable (NavBackStackEntry) -> Unit = {
  TetrisScreen()
}
